/*
 * Saves and loads one object per file name with Java serialization in the app's internal files
 * directory, and deletes files or folder trees there. A save overwrites the file and, only after
 * the write succeeds, stores true under the file name in SPUtils. A load returns null when the
 * file is missing or reading fails. Errors are printed and swallowed, so callers see only a null
 * result or a silent failure.
 */
package com.braravan.store.utils.commonUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

@Deprecated
public class LocalSaveObjectUtils {

    /**
     * 保存Object到本地
     */

    public static void saveObjectToFile(Object object, String fileName) {
        File fileObject = new File(APPUtils.getContext().getFilesDir(), fileName);
        if (fileObject.exists() == false) {
            try {
                fileObject.createNewFile();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        FileOutputStream fileOutput = null;
        ObjectOutputStream objectOutput = null;
        try {
            // false truncates, so each save replaces the previous object.
            fileOutput = new FileOutputStream(fileObject, false);
            objectOutput = new ObjectOutputStream(fileOutput);
            objectOutput.writeObject(object);
            objectOutput.flush();
            // Reached only if writeObject and flush did not throw, so the flag marks a completed
            // write. deletePath leaves the flag as it is.
            SPUtils.getInstance().putBoolean(fileName, true);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (fileOutput != null) {
                try {
                    fileOutput.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (objectOutput != null) {
                try {
                    objectOutput.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 从本地读取Object
     */
    public static Object readLocalFileToObject(String fileName) {
        File fileObject = new File(APPUtils.getContext().getFilesDir(), fileName);
        String str = fileObject.getAbsolutePath();
        if (fileObject.exists() == false) {
            return null;
        }
        FileInputStream fileInputStream = null;
        ObjectInputStream objectInputStream = null;
        try {
            fileInputStream = new FileInputStream(fileObject);
            objectInputStream = new ObjectInputStream(fileInputStream);
            // The caller must cast the result. A class that no longer matches the stored form
            // throws, and the error ends up as null.
            Object object = objectInputStream.readObject();
            return object;
        } catch (Exception e) {
            e.printStackTrace();
        }finally {
            if (fileInputStream != null){
                try {
                    fileInputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (objectInputStream != null){
                try {
                    objectInputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return null;
    }

    /**
     * 删除数据
     */
    public static void deletePath(String fileName) {
        File fileObject = new File(APPUtils.getContext().getFilesDir(), fileName);
        RecursionDeleteFile(fileObject);
    }

    /**
     * @param file file
     */
    public static void RecursionDeleteFile(File file) {
        // A missing path is neither a file nor a directory, so nothing happens.
        if (file.isFile()) {
            file.delete();
            return;
        }
        if (file.isDirectory()) {
            File[] childFile = file.listFiles();
            // listFiles returns null on an I/O error; that case, like an empty folder, deletes the
            // directory directly.
            if (childFile == null || childFile.length == 0) {
                file.delete();
                return;
            }
            // Children go first, because File.delete does not remove a non-empty directory.
            for (File f : childFile) {
                RecursionDeleteFile(f);
            }
            file.delete();
        }
    }
}
