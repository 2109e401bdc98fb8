package com.galletia.rookie.presentation

import app.text.UiText

/**
 * The share senders name the chooser title `title`; the hint they build is a TextShareItemHint.
 */
fun ShareTextHint(text: UiText, subject: UiText? = null, title: UiText? = null) =
    TextShareItemHint(subject = subject, text = text, chooserTitle = title)

/**
 * The shared text is the url itself.
 */
fun ShareTextHint(url: UiText, title: UiText) = ShareTextHint(text = url, title = title)
