package com.example.appsbit.appsbit;

public class Word {
    //Declaration of Private variables

    private String mTitle;
    private String mNumber;

    //Class constructor
    public Word(String number, String title) {
        mTitle = title;
        mNumber = number;

    }
    /**
     * The int argument is not used; it only gives this overload a distinct signature with the
     * opposite argument order.
     */
    public Word(String title, String number,int h) {
        mNumber = number;
        mTitle = title;

    }

    //Title of the chapter
    public String getTitle(){
        return mTitle;
    }

    //Number of the chapter
    public String getNumber(){
        return mNumber;
    }

}
