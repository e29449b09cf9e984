package com.example.dmjg;

/** The game screen for zones of kind "2"; nothing in the files sets it apart from jhyj. */
public class xyz extends jhyj {
}
