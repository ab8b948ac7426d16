package com.mb.widget.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.mb.widget.R;

import java.util.regex.Pattern;

/**
 * An EditText that accepts only input matching a regular expression: one of the built-in kinds
 * (app:regexType) or any expression (app:inputRegex). An edit whose result would not match is
 * refused.
 */
public class RegexEditText extends AppCompatEditText implements InputFilter {

    /** Mobile number: a leading 1, then up to ten digits. */
    public static final String REGEX_MOBILE = "[1]\\d{0,10}";
    /** Chinese characters only. */
    public static final String REGEX_CHINESE = "[\\u4e00-\\u9fa5]*";
    /** Latin letters only. */
    public static final String REGEX_ENGLISH = "[a-zA-Z]*";
    /** A positive whole number without leading zeros. */
    public static final String REGEX_COUNT = "[1-9]\\d*";
    /** A name: Chinese characters, Latin letters and digits. */
    public static final String REGEX_NAME = "[\\u4e00-\\u9fa5a-zA-Z\\d]*";
    /** Digits only. */
    public static final String REGEX_NUMBER = "\\d*";
    /** No white space at all. */
    public static final String REGEX_NONNULL = "\\S+";

    /** Values of the regexType enum. */
    private static final int TYPE_MOBILE = 1;
    private static final int TYPE_CHINESE = 2;
    private static final int TYPE_ENGLISH = 3;
    private static final int TYPE_COUNT = 4;
    private static final int TYPE_NAME = 5;
    private static final int TYPE_NUMBER = 6;
    private static final int TYPE_NONNULL = 7;

    private Pattern mPattern;

    public RegexEditText(Context context) {
        super(context);
    }

    public RegexEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public RegexEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        final TypedArray array = getContext().obtainStyledAttributes(attrs, R.styleable.RegexEditText);
        try {
            if (array.hasValue(R.styleable.RegexEditText_inputRegex)) {
                setInputRegex(array.getString(R.styleable.RegexEditText_inputRegex));
            } else if (array.hasValue(R.styleable.RegexEditText_regexType)) {
                setInputRegex(regexOf(array.getInt(R.styleable.RegexEditText_regexType, 0)));
            }
        } finally {
            array.recycle();
        }
    }

    private static String regexOf(int type) {
        switch (type) {
            case TYPE_MOBILE:
                return REGEX_MOBILE;
            case TYPE_CHINESE:
                return REGEX_CHINESE;
            case TYPE_ENGLISH:
                return REGEX_ENGLISH;
            case TYPE_COUNT:
                return REGEX_COUNT;
            case TYPE_NAME:
                return REGEX_NAME;
            case TYPE_NUMBER:
                return REGEX_NUMBER;
            case TYPE_NONNULL:
                return REGEX_NONNULL;
            default:
                return null;
        }
    }

    /**
     * A null or empty expression removes the restriction.
     */
    public void setInputRegex(String regex) {
        if (TextUtils.isEmpty(regex)) {
            mPattern = null;
            return;
        }
        mPattern = Pattern.compile(regex);
        // This filter goes first, keeping any filters already set (such as maxLength).
        InputFilter[] old = getFilters();
        for (InputFilter filter : old) {
            if (filter == this) {
                return;
            }
        }
        InputFilter[] filters = new InputFilter[old.length + 1];
        filters[0] = this;
        System.arraycopy(old, 0, filters, 1, old.length);
        setFilters(filters);
    }

    public String getInputRegex() {
        return mPattern == null ? null : mPattern.pattern();
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // Deletions always pass, so the field can be cleared whatever it holds.
        if (mPattern == null || end <= start) {
            return null;
        }
        String result = dest.subSequence(0, dstart).toString()
                + source.subSequence(start, end)
                + dest.subSequence(dend, dest.length());
        if (mPattern.matcher(result).matches()) {
            // null keeps the input as typed.
            return null;
        }
        // The replaced part of the old text stays, so the refused edit changes nothing.
        return dest.subSequence(dstart, dend);
    }
}
