package com.example.dmjg;

/** The game screen for zones of kind "2"; it works as jhyj does. */
public class xyz extends jhyj {
}
