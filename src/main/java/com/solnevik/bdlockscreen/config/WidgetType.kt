/*
 * Widget variants in numbered families; each enum's ordinal follows this declaration order, so
 * inserting entries shifts them.
 */
package com.solnevik.bdlockscreen.config

enum class WidgetType {

    //每日一词
    dailyword1,
    dailyword2,
    dailyword3,

    //待办事项
    todo1,
    todo2,
    todo3,

    //英语阅读
    enword1,
    enword2,
    enword3,
    enword4,

    shedule1,
    shedule2,
    shedule3,

    signature1,
    signature2,
    signature3,


}
