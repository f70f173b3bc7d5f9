/*
 * Runs shell commands by starting "su" or "sh", writing each command as a line to that shell's
 * stdin, and then reading its stdout, stderr and exit code. Every runCommand and runCommands
 * overload hands its commands to execute, which returns a CommandResult. isRootAvailable uses the
 * same path to probe whether a root shell will run a command.
 */
package com.core.util

import java.io.BufferedReader
import java.io.DataOutputStream
import java.io.IOException
import java.io.InputStreamReader
import kotlin.jvm.JvmOverloads
import kotlin.jvm.JvmStatic

object RootShell {
    const val SU = "su"
    const val SH = "sh"
    /**
     * Written after the last command so the shell ends, which closes stdout and lets the read loop
     * and waitFor finish.
     */
    const val EXIT_COMMAND = "exit\n"
    const val NEWLINE = "\n"

    /**
     * 执行单条命令
     *
     * @param command 待执行的命令
     * @param isRoot  是否使用了ROOT权限执行命令
     * @return CommandResult
     */
    @JvmStatic
    fun runCommand(command: String, isRoot: Boolean): CommandResult {
        return execute(arrayOf(command), isRoot, true)
    }

    /**
     * 执行单条命令
     *
     * @param command        待执行的命令
     * @param isRoot         是否使用了ROOT权限执行命令
     * @param isNeedResultMsg 是否需要结果消息
     * @return CommandResult
     */
    @JvmStatic
    fun runCommand(command: String, isRoot: Boolean, isNeedResultMsg: Boolean): CommandResult {
        return execute(arrayOf(command), isRoot, isNeedResultMsg)
    }

    /**
     * 执行多条命令
     *
     * @param commands 待执行的命令
     * @param isRoot   是否使用了ROOT权限执行命令
     * @return CommandResult
     */
    @JvmStatic
    fun runCommands(commands: List<String>?, isRoot: Boolean): CommandResult {
        return execute(commands?.toTypedArray(), isRoot, true)
    }

    /**
     * 执行多条命令
     *
     * @param commands        待执行的命令
     * @param isRoot          是否使用了ROOT权限执行命令
     * @param isNeedResultMsg 是否需要结果消息
     * @return CommandResult
     */
    @JvmStatic
    fun runCommands(commands: List<String>?, isRoot: Boolean, isNeedResultMsg: Boolean): CommandResult {
        return execute(commands?.toTypedArray(), isRoot, isNeedResultMsg)
    }

    /**
     * 执行多条命令
     *
     * @param commands        待执行的命令
     * @param isRoot          是否使用了ROOT权限执行命令
     * @param isNeedResultMsg 是否需要结果消息
     * @return CommandResult
     */
    @JvmStatic
    @JvmOverloads
    fun execute(
        commands: Array<String?>?,
        isRoot: Boolean,
        isNeedResultMsg: Boolean = true
    ): CommandResult {
        // Stays -1 if starting the shell or any stream operation throws, because the catch below
        // only prints the exception.
        var result = -1
        if (commands == null || commands.isEmpty()) {
            // A null or empty array returns -1 with null messages and starts no process.
            return CommandResult(-1, null, null)
        }
        var process: Process? = null
        var successResult: BufferedReader? = null
        var errorResult: BufferedReader? = null
        var successMsg: StringBuilder? = null
        var errorMsg: StringBuilder? = null
        var os: DataOutputStream? = null
        try {
            process = Runtime.getRuntime().exec(if (isRoot) SU else SH)
            os = DataOutputStream(process.outputStream)
            for (command in commands) {
                // Null entries are skipped; each command is written as default-charset bytes plus
                // a newline and flushed at once.
                command?.let { it.apply {
                    os.write(toByteArray())
                    os.writeBytes(NEWLINE)
                    os.flush()
                } }
            }
            os.writeBytes(EXIT_COMMAND)
            os.flush()
            successResult = BufferedReader(InputStreamReader(process.inputStream))
            errorResult = BufferedReader(InputStreamReader(process.errorStream))
            val errReader = errorResult
            val errBuf = StringBuilder()
            // Stderr is drained on its own thread while this thread reads stdout, so a full error
            // pipe cannot stall the shell while stdout is still being read.
            val errThread = Thread {
                try {
                    var line: String?
                    while (errReader.readLine().also { line = it } != null) {
                        // Lines are joined with no separator, so the output lines "a" and "b" give
                        // "ab".
                        if (isNeedResultMsg) errBuf.append(line)
                    }
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
            errThread.start()
            val outBuf = StringBuilder()
            var s: String?
            while (successResult.readLine().also { s = it } != null) {
                if (isNeedResultMsg) outBuf.append(s)
            }
            // Joining first ensures errBuf is complete before it is exposed as errorMsg.
            errThread.join()
            result = process.waitFor()
            //need result Msg
            if (isNeedResultMsg) {
                // When messages are not requested, both stay null, even after a successful run.
                successMsg = outBuf
                errorMsg = errBuf
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            try {
                if (os != null) {
                    os.close()
                }
                if (successResult != null) {
                    successResult.close()
                }
                if (errorResult != null) {
                    errorResult.close()
                }
            } catch (e: IOException) {
                e.printStackTrace()
            }
            // Destroyed in every case, including after an exception, so a shell whose streams
            // failed does not keep running.
            process?.destroy()
        }
        return CommandResult(result, successMsg?.toString(), errorMsg?.toString())
    }

    fun isRootAvailable(): Boolean {
        // True only when the su shell starts and exits with 0; output is not collected.
        return runCommand("echo root", true, false).result == 0
    }

    /**
     * Both messages are null when messages were not requested, when execute failed, or when the
     * command array was empty.
     */
    class CommandResult(var result: Int) {
        var successMsg: String? = null
        var errorMsg: String? = null

        constructor(result: Int, successMsg: String?, errorMsg: String?) : this(result) {
            this.successMsg = successMsg
            this.errorMsg = errorMsg
        }
    }
}
