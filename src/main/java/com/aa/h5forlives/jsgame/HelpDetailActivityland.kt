/*
 * Hosts a help page in a WebView with the same layout and flow. initData takes the page address
 * and header text from the "url" and "title" extras and enables JavaScript before loading.
 * onDestroy releases the WebView before calling the base class.
 */
package com.aa.h5forlives.jsgame

import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient

import com.aa.h5forlives.BaseActivity
import com.aa.h5forlives.R
import kotlinx.android.synthetic.main.activity_help.*

class HelpDetailActivityland : BaseActivity() {
    override fun initView() {
        header_back.setOnClickListener { finish() }
    }

    override fun start() {

    }

    override fun layoutId(): Int {
        return R.layout.activity_help
    }

    override fun initData() {
        // Both extras are required: a null from getStringExtra fails the non-null String
        // assignment at runtime.
        var url: String = intent.getStringExtra("url")
        var title: String = intent.getStringExtra("title")

        help_wb.setVerticalScrollbarOverlay(true)
        // The client is set before loadUrl, so it already governs navigation from the first page.
        help_wb.webViewClient = MyWebViewClient()
        help_wb.settings.javaScriptEnabled = true
        help_wb.loadUrl(url)
        header_title.visibility = View.VISIBLE
        header_title.text = title
    }

    override fun onDestroy() {
        if (help_wb != null) {
            help_wb.removeAllViews()
            try {
                // Errors thrown while destroying are ignored so that super.onDestroy is always
                // reached.
                help_wb.destroy()
            } catch (e: Throwable) {
            }

        }
        super.onDestroy()
    }

    // Keeps the page from following any link.
    private class MyWebViewClient : WebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            return true
        }
    }
}
