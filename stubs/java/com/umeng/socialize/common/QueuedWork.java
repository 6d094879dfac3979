// Stand-in for the Umeng share SDK's work queue switch (not served): the stand-in shares on the
// calling thread either way.
package com.umeng.socialize.common;

public class QueuedWork {

    public static boolean isUseThreadPool = true;
}
