package app.bratalor.com.activity.mine.pet

//修改小猪昵称
const val EDIT_NICKNAME = 101

//修改小猪品种
const val EDIT_BREED = 102

//修改性别
const val EDIT_SEX = 103

//修改生日
const val EDIT_BIRTHDAY = 104

//修改体重
const val EDIT_WEIGHT = 105
