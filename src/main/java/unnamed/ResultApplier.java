/*
 * Copies the result of a reflective call into a SignalMessage held by a builder. The type picks
 * the two strings and the crashConfig value handed to RemoteCall; applyResult then invokes the
 * given method with an empty string as receiver and the context as argument, and writes the
 * returned array into the message. Type 0 reads four integer stats and two nullable flags; every
 * other type reads two long counters.
 */
package unnamed;

import android.content.Context;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ResultApplier extends RemoteCall {
  public final Context context;
  public final int type;

  public ResultApplier(SignalBuilder builder, ServiceProvider serviceProvider, Context context,
      CrashConfig crashConfig, int type) {
    // Type 1 takes the first string pair and config key 119; every other type takes the second
    // pair and key 115.
    super(type == 1
            ? "H0YdM17mgrrozxD0WVa3M40/jGgbp6xsWEqC8q+HAngxqz5clYs9XrZGt0ruoMVC"
            : "uhXgNuGSyd8UZxNVLle6+R5FVDrGs3ztJxFRccM25tfzP1xuUPcwCU9TKSVvh2k9",
        type == 1
            ? "vTRbdp+bvCvcqmoB2mkwDXNuKnz+mZ0QzFSaQEl2hgg="
            : "qKJ/azzJVrSI96ukKyGiETTBFTHn9OIRjLO/t8+zHyA=",
        builder, serviceProvider, crashConfig.valueFor(type == 1 ? 119 : 115));

    this.context = context;
    this.type = type;
  }

  @Override
  public void applyResult(Method method, SignalBuilder builder) throws IllegalAccessException, InvocationTargetException {
    // Only case 0 is listed, so type 1 and any other value fall to the counter branch.
    switch (this.type) {
      default:
        // The result must be an Object[] whose first two elements are non-null Longs, or the casts
        // and unboxing throw.
        Object[] values = (Object[]) method.invoke("", this.context);
        // Locking builder keeps each group of writes together against other holders of the
        // same lock.
        synchronized (builder) {
          long firstCounter = (Long) values[0];
          builder.ensureMutable();
          ((SignalMessage) builder.instance).setFirstCounter(firstCounter);
          long secondCounter = (Long) values[1];
          builder.ensureMutable();
          ((SignalMessage) builder.instance).setSecondCounter(secondCounter);
        }
        break;
      case 0:
        Object[] stats = (Object[]) method.invoke("", this.context);
        synchronized (builder) {
          int flagState = 1;
          // Stats arrive as Integers and are widened to long for the setters; elements 0 to 3 must
          // be non-null.
          long firstStat = ((Integer) stats[0]).intValue();
          builder.ensureMutable();
          ((SignalMessage) builder.instance).setFirstStat(firstStat);
          long stat = ((Integer) stats[1]).intValue();
          builder.ensureMutable();
          ((SignalMessage) builder.instance).setSecondStat(stat);
          stat = ((Integer) stats[2]).intValue();
          builder.ensureMutable();
          ((SignalMessage) builder.instance).setThirdStat(stat);
          stat = ((Integer) stats[3]).intValue();
          builder.ensureMutable();
          ((SignalMessage) builder.instance).setFourthStat(stat);
          // A nullable Boolean maps to a state: null gives 3, true gives 2, false keeps the
          // starting 1.
          Boolean flag = (Boolean) stats[4];
          if (flag == null) {
            builder.ensureMutable();
            ((SignalMessage) builder.instance).setFirstFlagState(3);
          } else {
            if (flag.booleanValue()) {
              flagState = 2;
            }
            builder.ensureMutable();
            ((SignalMessage) builder.instance).setFirstFlagState(flagState);
          }
          flag = (Boolean) stats[5];
          if (flag == null) {
            // Unlike the other fields, the second flag goes through the builder's own setter
            // instead of a direct write to the instance.
            builder.setSecondFlagState(3);
          } else {
            int secondFlagState = 1;
            if (flag.booleanValue()) {
              secondFlagState = 2;
            }
            builder.setSecondFlagState(secondFlagState);
          }
        }
        break;
    }
  }
}
