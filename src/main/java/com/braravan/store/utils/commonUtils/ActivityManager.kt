package com.braravan.store.utils.commonUtils

import android.app.Activity
import com.braravan.store.base.BaseActivity
import java.util.ArrayList
import java.util.Collections
import java.util.Stack
import kotlin.system.exitProcess

class ActivityManager {

    companion object {
        val instance: ActivityManager = ActivityManageHolder.holder
        @JvmName("instanceOf") fun getInstance(): ActivityManager = instance
        /**
         * Kept in the companion, so every ActivityManager shares this one stack; the last element
         * is the most recently added activity.
         */
        val mActivityStack: Stack<BaseActivity> = Stack()
    }

    private object ActivityManageHolder {
        val holder = ActivityManager()
    }

    /**
     * 添加 Activity 入堆栈
     */
    public fun addActivity(activity:BaseActivity) {
        mActivityStack.add(activity)
    }

    /**
     * 移除Activity 出堆栈
     * @param activity
     */
    public fun removeActivity(activity:BaseActivity?) {
        activity?.let {
            mActivityStack.remove(it)
        }
    }



    public fun activitySwitchFragment(activity:BaseActivity?){
    }
    /**
     * 获取当前的activity
     */
    fun topActivity(): BaseActivity {
        // Throws NoSuchElementException when the stack is empty.
        return mActivityStack.lastElement()
    }

    /**
     * 结束当前Activity
     * @param activity
     */
    public fun finishActivity(activity: BaseActivity?){
        activity?.let {
            mActivityStack.remove(it)
            it.finish()
        }
    }

    /**
     * 结束指定的activity
     */
    public fun finishActivityByClass(cls: List<Class<*>>) {
        // Removes through the iterator so the stack can shrink during the loop without a
        // ConcurrentModificationException.
        val iterator = mActivityStack.iterator()
        while (iterator.hasNext()) {
            val next =  iterator.next()
            for (clz in cls) {
                if (next.javaClass == clz) {
                    iterator.remove()
                    next.finish()
                }
            }
        }
    }

    /**
     * 获取指定的Activity
     * @param cls
     * @return
     */
    fun getActivityCount(cls: Class<*>): List<Activity> {
        val activities: MutableList<Activity> = ArrayList()
        for (activity in mActivityStack) {
            if (activity.javaClass == cls) {
                activities.add(activity)
            }
        }
        return activities
    }


    private fun finishAllActivity(){
        val count = mActivityStack.size
        for (index in 0 until count ) {
            if (mActivityStack[index] != null) {
                mActivityStack[index].finish()
            }
        }
        mActivityStack.clear()
    }

    public fun finishBeforeActivity(cls : Class<*>){
        var stacks = mActivityStack
        var findIndex = 0
        // Reverses in place so index 0 is the newest activity; reversed back at the end. With [A,
        // B, C, D] and cls of B, the reversed order is [D, C, B, A], findIndex is 2, and D and C
        // are finished. These are also removed from the stack. If nothing matches or the newest matches,
        // findIndex stays 0 and nothing is finished.
        Collections.reverse(stacks)
        if (stacks.size != 0) {
            val count = stacks.size
            for (index in 0 until count) {
                if (mActivityStack[index].javaClass == cls) {
                    findIndex = index
                    break
                }
            }
            if (findIndex != 0) {
                for (activity in mActivityStack.take(findIndex)) {
                    activity.finish()
                }
            }
        }
        Collections.reverse(stacks)
    }

    public fun appExit(){
        // Every tracked activity is finished and the stack cleared before the process exits.
        finishAllActivity()
        exitProcess(0)
    }
    
}
