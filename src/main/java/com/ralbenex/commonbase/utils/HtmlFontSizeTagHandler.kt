/*
 * Adds color and font size spans to the text inside one chosen HTML tag while Html.fromHtml builds
 * an Editable. handleTag is called at each opening and closing tag. For the matching tag, it reads
 * the tag's attributes into attributes by reflection. At the opening it records where the tagged
 * text starts; at the closing it applies spans from the color and size values over the text added
 * in between. startIndex, endIndex and attributes persist across calls, so the closing handler
 * uses the start index and attributes left by the most recent opening.
 */
package com.ralbenex.commonbase.utils

import android.graphics.Color
import android.text.Editable
import android.text.Html
import android.text.Spannable
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import com.blankj.utilcode.util.Utils
import org.xml.sax.XMLReader
import util.DpUtil

/**
 * Only tags whose name equals tagName exactly are styled; every other tag passes through
 * untouched.
 */
class HtmlFontSizeTagHandler(val tagName: String) : Html.TagHandler {
    private var startIndex: Int = 0
    private var endIndex: Int = 0

    /** 属性集合 */
    val attributes = HashMap<String, String>()

    /**
     * A null tag, output or reader means nothing happens. Any exception from reflection, color
     * parsing or number parsing is printed and ends this call, so a bad color also skips the size
     * span.
     */
    override fun handleTag(opening: Boolean, tag: String?, output: Editable?, xmlReader: XMLReader?) {
        try {
            tag?.let {
                if (it == tagName) {
                    xmlReader?.let { reader ->
                        // Each opening tag starts from its own attributes, so a color or size
                        // of an earlier tag is not carried over.
                        if (opening) attributes.clear()
                        parseAttributes(reader)
                        output?.let { editable ->
                            if (opening) {
                                //处理标签开始
                                startHandleTag(tag = it, output = editable, xmlReader = reader)
                            } else {
                                //处理标签结束
                                endHandleTag(tag = it, output = editable, xmlReader = reader)
                            }
                        }
                    }
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun startHandleTag(tag: String, output: Editable, xmlReader: XMLReader) {
        // The Editable's current length is where the tag's text will begin; with "ab" already
        // parsed, startIndex is 2.
        startIndex = output.length
    }

    fun endHandleTag(tag: String, output: Editable, xmlReader: XMLReader) {
        // Text parsed since the opening ends here; with "abcde" in the output, the spans cover [2,
        // 5), that is "cde".
        endIndex = output.length
        // 处理结束标记
        val color = attributes["color"] //指定颜色
        val size = attributes["size"]   //指定字号
        var sizeNumber: String? = null
        var sizeType = "px"
        // The number is whatever precedes the unit: "14px" gives "14" in pixels, "14sp" gives "14"
        // in sp. A size with neither unit leaves sizeNumber null and adds no size span.
        size?.let {
            if (it.contains("px")) {
                sizeNumber = it.split("px")[0]
                sizeType = "px"
            } else if (it.contains("sp")) {
                sizeNumber = it.split("sp")[0]
                sizeType = "sp"
            }
        }

        if (!TextUtils.isEmpty(color)) {
            val foregroundColorSpan =
                ForegroundColorSpan(Color.parseColor(color))
            // Exclusive on both sides, so text inserted at either edge later does not pick up the
            // color.
            output.setSpan(foregroundColorSpan, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        sizeNumber?.let {
            var absoluteSizeSpanSize = 0
            if (sizeType == "px") {
                // Needs a whole number; "1.5px" throws and is caught in handleTag.
                absoluteSizeSpanSize = it.toInt()
            } else if (sizeType == "sp") {
                // sp values are converted with DpUtil.spToPx against the application context,
                // because AbsoluteSizeSpan with one argument takes pixels.
                absoluteSizeSpanSize = DpUtil.spToPx(it.toInt(), Utils.getApp()).toInt()
            }
            val absoluteSizeSpan =
                AbsoluteSizeSpan(absoluteSizeSpanSize)
            output.setSpan(absoluteSizeSpan, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    /**
     * Html.TagHandler exposes no attributes, so they are read through reflection on the reader's
     * private fields. If a field name does not match, the exception is printed and attributes
     * keeps what it held before this call, which is nothing at an opening tag.
     */
    private fun parseAttributes(xmlReader: XMLReader) {
        try {
            // use reflection to read the private attributes field

            val elementField = xmlReader.javaClass.getDeclaredField("theNewElement")
            elementField.isAccessible = true
            val element = elementField.get(xmlReader)

            val attsField = element.javaClass.getDeclaredField("theAtts")
            attsField.isAccessible = true
            val atts = attsField.get(element)

            val dataField = atts.javaClass.getDeclaredField("data")
            dataField.isAccessible = true
            val data = dataField.get(atts) as Array<String>

            val lengthField = atts.javaClass.getDeclaredField("length")
            lengthField.isAccessible = true
            val length = lengthField.get(atts) as Int

            // The array holds five slots per attribute, with the name read from offset 1 and the
            // value from offset 4. With length 2, slots 1, 4, 6 and 9 are read.
            for (i in 0 until length) {
                val attrName: String = data[i * 5 + 1]
                val attrValue: String = data[i * 5 + 4]
                //私有成员变量（私有属性、私有方法）中存储属性
                attributes.put(attrName, attrValue)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
