/*
 * Builds widget instances and display names from a short string code, using a fixed table of 17
 * widget classes registered in the private Mapper. Mapper is created by reflection the first time
 * the lazy factory is read, and its init block fills two parallel maps keyed by the same codes.
 * createWidget instantiates the looked-up class by reflection. For an unknown code, createWidget
 * returns null and code2name returns an empty string.
 */
package com.solnevik.wengine

import com.solnevik.bdlockscreen.components.classschedule.SheduleWidget1
import com.solnevik.bdlockscreen.components.classschedule.SheduleWidget2
import com.solnevik.bdlockscreen.components.classschedule.SheduleWidget3
import com.solnevik.bdlockscreen.components.dailyword.DailyWordWidget1
import com.solnevik.bdlockscreen.components.dailyword.DailyWordWidget2
import com.solnevik.bdlockscreen.components.dailyword.DailyWordWidget3
import com.solnevik.bdlockscreen.components.enword.EnWordWidget1
import com.solnevik.bdlockscreen.components.enword.EnWordWidget2
import com.solnevik.bdlockscreen.components.enword.EnWordWidget3
import com.solnevik.bdlockscreen.components.enword.EnWordWidget4
import com.solnevik.bdlockscreen.components.signature.SignatureWidget1
import com.solnevik.bdlockscreen.components.signature.SignatureWidget2
import com.solnevik.bdlockscreen.components.signature.SignatureWidget3
import com.solnevik.bdlockscreen.components.todo.TodoWidget1
import com.solnevik.bdlockscreen.components.todo.TodoWidget2
import com.solnevik.bdlockscreen.components.todo.TodoWidget3
import com.solnevik.bdlockscreen.components.todo.TodoWidget4
import com.solnevik.wengine.base.Widget
import java.util.HashMap

object WEngineManager {
    /**
     * Runs on the first createWidget or code2name call; an exception from newInstance is thrown to
     * that caller.
     */
    private val factory: WEngineCreatorFactory by lazy {
        Mapper::class.java.newInstance()
    }

    /**
     * 构造widget 对象
     * @param code Widget的唯一Key
     */
    fun createWidget(code: String): Widget? {
        val cls = factory.getWidgetCreator(code)?:return null
        // Each widget class needs a no-arg constructor.
        return cls.newInstance()

    }

    fun code2name(code:String):String{
        return factory.getWidgetName(code)?:""
    }

    private class Mapper : WEngineCreatorFactory {
        /**
         * The initial capacity of 10 is below the 17 entries added, so the map grows during init;
         * lookups are unaffected.
         */
        private val mCreator = HashMap<String, Class<*>>(10)
        private val mNamesMap = HashMap<String,String>(10)
        init {
        // Registration order does not matter, but a repeated code would replace the class stored
        // earlier.
        mCreator["signature3"] = SignatureWidget3::class.java
        mNamesMap["signature3"] = "个性便签"

        mCreator["signature2"] = SignatureWidget2::class.java
        mNamesMap["signature2"] = "个性便签"

        mCreator["signature1"] = SignatureWidget1::class.java
        mNamesMap["signature1"] = "个性便签"

        mCreator["shedule2"] = SheduleWidget2::class.java
        mNamesMap["shedule2"] = "课程表"

        mCreator["shedule1"] = SheduleWidget1::class.java
        mNamesMap["shedule1"] = "课程表"

        mCreator["shedule3"] = SheduleWidget3::class.java
        mNamesMap["shedule3"] = "课程表"

        mCreator["dailyword3"] = DailyWordWidget3::class.java
        mNamesMap["dailyword3"] = "每日一言"

        mCreator["dailyword2"] = DailyWordWidget2::class.java
        mNamesMap["dailyword2"] = "每日一言"

        mCreator["dailyword1"] = DailyWordWidget1::class.java
        mNamesMap["dailyword1"] = "每日一言"

        mCreator["enword2"] = EnWordWidget2::class.java
        mNamesMap["enword2"] = "每日单词"

        mCreator["enword3"] = EnWordWidget3::class.java
        mNamesMap["enword3"] = "每日单词"

        mCreator["enword4"] = EnWordWidget4::class.java
        mNamesMap["enword4"] = "每日单词"

        mCreator["enword1"] = EnWordWidget1::class.java
        mNamesMap["enword1"] = "每日单词"

        mCreator["todo4"] = TodoWidget4::class.java
        mNamesMap["todo4"] = "倒数待办"

        mCreator["todo2"] = TodoWidget2::class.java
        mNamesMap["todo2"] = "倒数待办"

        mCreator["todo1"] = TodoWidget1::class.java
        mNamesMap["todo1"] = "倒数待办"

        mCreator["todo3"] = TodoWidget3::class.java
        mNamesMap["todo3"] = "倒数待办"

        }

        override fun getWidgetCreator(code: String): Class<Widget>? {
            // asSubclass throws ClassCastException if a registered class does not extend Widget,
            // so an unsuitable class fails at lookup rather than at construction.
            return if (mCreator.containsKey(code)) {
                @Suppress("UNCHECKED_CAST")
                (mCreator[code]?.asSubclass(Widget::class.java) as Class<Widget>?)
            } else {
                null
            }
        }

        /**
         * Read independently of mCreator, so a code registered in only one map yields a class with
         * no name, or a name with no class.
         */
        override fun getWidgetName(code: String): String? = mNamesMap[code]

    }


}
