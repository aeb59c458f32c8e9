package com.example.appsbit.appsbit;

public class Word {
    //Declaration of Private variables

    private String mNumbers;
    private String mMiwokTranslation;

    //Class constructor
    public Word(String toTranslate, String defaultTranslation) {
        mNumbers = defaultTranslation;
        mMiwokTranslation = toTranslate;

    }
    /**
     * The int argument is not used; it only gives this overload a distinct signature with the
     * opposite argument order.
     */
    public Word(String defaultTranslation, String toTranslate,int h) {
        mMiwokTranslation = toTranslate;
        mNumbers = defaultTranslation;

    }

    //Translation for english word
    public String getNumbers(){
        return mNumbers;
    }

    //Translation for Miwok word
    public String getMiworkTranslation(){
        return mMiwokTranslation;
    }

}
