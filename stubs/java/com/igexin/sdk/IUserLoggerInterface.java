// Stand-in for Getui's IUserLoggerInterface (com.igexin.sdk): receives the push SDK's log lines.
package com.igexin.sdk;

public interface IUserLoggerInterface {
    void log(String s);
}
