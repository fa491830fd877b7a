// Stand-in for Minecraft's IThreadListener (plain, see README.md).
package net.minecraft.util;

import com.google.common.util.concurrent.ListenableFuture;

public interface IThreadListener {

	ListenableFuture<Object> func_152344_a(Runnable runnableToSchedule);
}
