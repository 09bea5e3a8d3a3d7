// Stand-in for the Cauly ad SDK, an ad service that is not rebuilt here: keeps the SDK's log level.
package com.fsn.cauly;

public class Logger {
	public enum LogLevel {
		Info
	}

	static LogLevel logLevel;

	public static void setLogLevel(LogLevel level) {
		logLevel = level;
	}
}
