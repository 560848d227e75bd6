/*
 * Sets up XLog logging and offers a debug-level logging call under a given tag, through one shared
 * instance. init must run before collect. It sets the tag, thread info, stack trace depth and
 * border, and attaches logcat, console and file printers.
 */
package com.braravan.store.utils.sdkUtils

import android.annotation.SuppressLint
import com.elvishew.xlog.LogConfiguration
import com.elvishew.xlog.LogLevel
import com.elvishew.xlog.XLog
import com.elvishew.xlog.flattener.PatternFlattener
import com.elvishew.xlog.printer.AndroidPrinter
import com.elvishew.xlog.printer.ConsolePrinter
import com.elvishew.xlog.printer.file.FilePrinter
import com.elvishew.xlog.printer.file.backup.NeverBackupStrategy
import com.elvishew.xlog.printer.file.clean.FileLastModifiedCleanStrategy
import com.elvishew.xlog.printer.file.naming.ChangelessFileNameGenerator
import com.braravan.store.utils.ErrorReport

import java.io.File

class XLogUtils {
    @SuppressLint("StaticFieldLeak")

    fun init(){
        val config = LogConfiguration.Builder()
            .logLevel(LogLevel.NONE)
            .tag("braravan_TAG")
            .enableThreadInfo()
            .enableStackTrace(4)
            .enableBorder()
            .build()
        // Log files go to the "braravanLog" subdirectory from FileUtils.
        val fil: File=FileUtils.getLogSubDir("braravanLog")
        val androidPrinter = AndroidPrinter(true)
        val systemPrinter = ConsolePrinter()
        // The file printer writes a single log.txt and never rolls it into a backup. Each line is
        // formatted with timestamp, level, tag and message. Files not modified for 7 days are
        // cleared (7*24*60*60*1000 = 604,800,000 ms).
        val filePrinter=  FilePrinter.Builder(fil.path.toString())
            .fileNameGenerator(ChangelessFileNameGenerator("log.txt"))
            .backupStrategy(NeverBackupStrategy())
            .flattener(PatternFlattener("{d yyyy-MM-dd HH:mm:ss.SSS} {l}/{t}: {m}"))
            .cleanStrategy(FileLastModifiedCleanStrategy((7 * 24 * 60 * 60 * 1000).toLong()))
            .build()
        XLog.init(config, androidPrinter,systemPrinter,filePrinter)


    }
    /**
     * 存储日志
     */
    @SuppressLint("LogNotTimber")
    fun collect(tag: String?, message: Any?) {
        // Errors raised while logging are reported instead of being thrown to the caller.
        try {
            XLog.tag(tag).d(message)
        }catch (e: Exception){
            ErrorReport.report(e)
        }
    }

    companion object{
        /**
         * The single shared instance, created by the private Holder object.
         */
        var instance = Holder.holder

        val DEEP_LINK_INTENT: String = "deepLinkIntent"
        val ACTIVITY_LANGUAGE: String = "activityLanguage"
    }
    private object Holder { val holder = XLogUtils() }
}
