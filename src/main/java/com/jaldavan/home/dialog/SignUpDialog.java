package com.jaldavan.home.dialog;

//报名并参加
public class SignUpDialog {
}
