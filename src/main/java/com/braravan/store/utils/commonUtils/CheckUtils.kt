/*
 * Checks payment and identity input. It covers a Luhn checksum for card numbers, a 3-4 character
 * security-code length, and card expiry against the current two-digit year and month. It also has
 * a loose and a regex-based email check, and verifies the two check digits of a Brazilian CPF
 * number.
 */
package com.braravan.store.utils.commonUtils

import java.util.Date
import java.util.regex.Pattern

/**
 * 信用卡校验
 * @param cardNo String
 * @return Boolean
 */
fun creditCard(cardNo: String): Boolean {
    var arr = arrayOfNulls<Int>(cardNo.length)
    for (index in cardNo.indices) {
        // Each character becomes its digit value, and a non-digit character gives an out-of-range
        // number instead of an error.
        arr[index] = (cardNo[index].code - '0'.code)
    }
    var sum = 0;
    // 从右往左遍历
    arr.reversedArray().forEachIndexed { index, value ->
        value!!.let {
            var num = it
            //2,4,6,8
            if (index % 2 == 1) {
                // Every second digit from the right is doubled. For example 7 becomes 14, which
                // adds 1+4=5 to sum.
                num *= 2
            }
            //大于10，分解计算
            sum += (num / 10 + num % 10)
        }
    }
    println("dev---sum : $sum")
    return sum % 10 == 0
}

fun cvc(code: String): Boolean {
    if (code.length < 3 || code.length > 4) {
        return false
    }
    return true
}

fun expireDate(year: String, month: String): Boolean {
    val paramYear: Int = Integer.parseInt(year)
    val paramMonth: Int = Integer.parseInt(month)
    val now = Date(System.currentTimeMillis())
    // Date.year counts from 1900, so subtracting 100 gives the two-digit year for 2000-2099.
    // Date.month is 0-based, hence the +1 below.
    val currentYear: Int = now.year - 100
    val currentMonth: Int = now.month
    if (paramYear > currentYear) {
        return true
    } else if (paramYear == currentYear) {
        if (paramMonth >= currentMonth + 1) {
            return true
        }
    }
    return false
}

fun isEmail(email: String?): Boolean {
    if (email == null || "" == email) {
        return false
    }
    if (!email.contains("@")) {
        return false
    }
    val arr = email.split("@")
    val frontStr = arr[0]
    // This needs at least 4 characters before the first @ and 2 after it, and only the text up to
    // any second @ is checked.
    if (frontStr.length < 4) {
        return false
    }
    val backStr = arr[1]
    return backStr.length >= 2
}

fun isEmailStrict(email: String?): Boolean {
    if (email == null || "" == email) {
        return false
    }
    val pattern =
            Pattern.compile("^([a-z0-9A-Z]+[-|\\.|\\_]?)+[a-z0-9A-Z]@([a-z0-9A-Z]+(-[a-z0-9A-Z]+)?\\.)+[a-zA-Z]{2,}$")
    val matcher = pattern.matcher(email)
    return matcher.matches()
}

fun validateCPF(originCpf: String): Boolean {
    val cpf = originCpf.replace(".", "").replace("-", "")
    if (cpf.length != 11) {
        return false
    }
    val cpfInt = IntArray(11) { cpf[it] - '0' }
    var sum = 0
    var flag = true

    // This rejects numbers whose 11 digits are all equal, since those pass both check digits.
    for (i in 0..9) {
        if (cpfInt[i] != cpfInt[i + 1]) {
            flag = false
            break
        }

    }

    if (flag) return false // 所有字符都相同
    //Step 1
    var first = cpf.substring(0, 9)
    var second = cpf.substring(9)
    var totalFirst = 10;

    repeat(9) {
        sum += totalFirst.toString().toInt() * first[it].toString().toInt();
        totalFirst--;
    }
    totalFirst = sum % 11;
    // For the first check digit, the first nine digits are weighted 10 down to 2. A remainder
    // below 2 gives 0, and otherwise the digit is 11 minus the remainder.
    var modDigit = if (totalFirst < 2) 0 else 11 - totalFirst;
    if (modDigit != charToInt(second[0]))
        return false;
    //Step 2
    first = cpf.substring(0, 10);
    sum = 0;
    var totalSecond = 11;
    // The second check digit repeats the method with weights 11 down to 2 over the first ten
    // digits.
    repeat(10) {
        sum += charToInt(first[it])* totalSecond;
        totalSecond--
    }
    totalSecond = sum % 11;
    modDigit = if (totalSecond < 2) 0 else 11 - totalSecond
    return (modDigit == charToInt(second[1]));
}

fun charToInt(char: Char): Int {
    return char.code - '0'.code
}
