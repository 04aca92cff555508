package com.google.zxing.vivo.vivo;

import com.google.zxing.come_2;

import java.util.Arrays;

public final class y {

  static final int and_3 = 3;
  static final char b = '\u00ee';
  private static final char bee = '\u0081';
  static final int bilibili = 0;
  static final char c = '\u00e6';
  static final char come = '\u00f0';
  private static final char dota = '\u00ed';
  static final char etc = '\u00ef';
  private static final String ext = "";
  static final char eye = '\u00e7';
  static final int foot = 2;
  static final int jdk = 5;
  static final int m = 4;
  static final char oneplus = '\u00fe';
  private static final String r = "";
  private static final String top = "";
  static final char v = '\u00fe';
  static final char vivo = '\u00eb';
  private static final char x = '\u00ec';
  static final int y = 1;

  private y() {
  }

  private static boolean b(char c) {
    boolean ret;
    // space:    0x20 (32d)
    // num char: 0x30 - 0x39 (48d - 57d)
    // big char: 0x41 - 0x5A (65d - 90d)
    if (c == 32 || (c >= 48 && c <= 57) || (c >= 65 && c <= 90)) {
      ret = true;
    } else {
      ret = false;
    }
    return ret;
  }

  // No character gets the higher cost in mode 5.
  private static boolean bilibili(char c) {
    return false;
  }

  private static char c(char c, int pos) {
    int ci = (int) c;
    int offset = (pos * 149) % 253 + 1;
    int val = ci + offset;
    return (char) ((val > 254) ? (val - 254) : val);
  }

  public static int c(CharSequence msg, int start) {
    int len = msg.length();
    int count = 0;
    int idx = start;
    if (idx < len) {
      char ch = msg.charAt(idx);
      while (c(ch) && idx < len) {
        count++;
        idx++;
        if (idx < len) {
          ch = msg.charAt(idx);
        }
      }
    }
    return count;
  }

  static int c(CharSequence msg, int start, int current) {
    if (start >= msg.length()) {
      return current;
    }
    float[] costs;
    if (current == 0) {
      costs = new float[]{0f, 1f, 1f, 1f, 1f, 1.25f};
    } else {
      costs = new float[]{1f, 2f, 2f, 2f, 2f, 2.25f};
      costs[current] = 0;
    }
    int processed = 0;
    while (true) {
      if (start + processed == msg.length()) {
        byte[] last = new byte[6];
        int[] truncated = new int[6];
        int min = c(costs, truncated, Integer.MAX_VALUE, last);
        int count = c(last);
        if (truncated[0] == min) {
          return 0;
        }
        if (count == 1 && last[5] > 0) {
          return 5;
        }
        if (count == 1 && last[4] > 0) {
          return 4;
        }
        if (count == 1 && last[2] > 0) {
          return 2;
        }
        if (count == 1 && last[3] > 0) {
          return 3;
        }
        return 1;
      }
      final char ch = msg.charAt(start + processed);
      processed++;
      if (c(ch)) {
        costs[0] += 0.5f;
      } else if (eye(ch)) {
        costs[0] = (float) Math.ceil(costs[0]);
        costs[0] += 2f;
      } else {
        costs[0] = (float) Math.ceil(costs[0]);
        costs[0] += 1f;
      }
      costs[1] += b(ch) ? 0.6666667f : (eye(ch) ? 2.6666667f : 1.3333334f);
      costs[2] += etc(ch) ? 0.6666667f : (eye(ch) ? 2.6666667f : 1.3333334f);
      costs[3] += come(ch) ? 0.6666667f : (eye(ch) ? 4.3333335f : 3.3333333f);
      costs[4] += oneplus(ch) ? 0.75f : (eye(ch) ? 4.25f : 3.25f);
      costs[5] += bilibili(ch) ? 4f : 1f;
      if (processed >= 4) {
        final int[] mins = new int[6];
        final byte[] counts = new byte[6];
        c(costs, mins, Integer.MAX_VALUE, counts);
        final int total = c(counts);
        if (mins[0] < mins[5]
            && mins[0] < mins[1]
            && mins[0] < mins[2]
            && mins[0] < mins[3]
            && mins[0] < mins[4]) {
          return 0;
        }
        if (mins[5] < mins[0]
            || counts[1] + counts[2] + counts[3] + counts[4] == 0) {
          return 5;
        }
        if (total == 1 && counts[4] > 0) {
          return 4;
        }
        if (total == 1 && counts[2] > 0) {
          return 2;
        }
        if (total == 1 && counts[3] > 0) {
          return 3;
        }
        if ((mins[1] + 1) < mins[0]
            && (mins[1] + 1) < mins[5]
            && (mins[1] + 1) < mins[4]
            && (mins[1] + 1) < mins[2]) {
          if (mins[1] < mins[3]) {
            return 1;
          }
          if (mins[1] == mins[3]) {
            for (int pos = start + processed + 1; pos < msg.length(); pos++) {
              char next = msg.charAt(pos);
              if (v(next)) {
                return 3;
              }
              if (!come(next)) {
                break;
              }
            }
            return 1;
          }
        }
      }
    }
  }

  private static int c(byte[] counts) {
    int i = 0;
    int total = 0;
    for (; i < 6; i++) {
      total += counts[i];
    }
    return total;
  }

  private static int c(float[] costs,
                       int[] retCost,
                       int min,
                       byte[] retCount) {
    Arrays.fill(retCount, (byte) 0);
    for (int i = 0; i < 6; i++) {
      retCost[i] = (int) Math.ceil(costs[i]);
      if (min > retCost[i]) {
        Arrays.fill(retCount, (byte) 0);
        min = retCost[i];
      }
      if (min == retCost[i]) {
        // a little strange but retCount is in fact all 0's or 1's
        retCount[i]++;
      }
    }
    return min;
  }

  public static String c(String msg) {
    return c(msg, and.FORCE_NONE, null, null);
  }

  public static String c(String msg,
                         and dim,
                         come_2 minLimit,
                         come_2 maxLimit) {
    final v[] encoders =
        new v[]{new c_2(),
            new vivo(),
            new m(),
            new jdk(),
            new come(),
            new eye()};
    final oneplus context = new oneplus(msg);
    context.c(dim);
    context.c(minLimit, maxLimit);

    // Marker-wrapped input: write the marker codeword and skip the wrapper
    if (msg.startsWith("") && msg.endsWith("")) {
      context.c(x);
      context.c(2);
      context.c += 7;
    } else if (msg.startsWith("") && msg.endsWith("")) {
      context.c(dota);
      context.c(2);
      context.c += 7;
    }
    int current = 0;
    while (context.oneplus()) {
      encoders[current].c(context);
      if (context.come() >= 0) {
        current = context.come();
        context.v();
      }
    }
    final int len = context.etc();
    context.foot();

    final int maxLen = context.y().v();
    if (len < maxLen) {
      if (current != 0 && current != 5) {
        context.c('\u00fe');
      }
    }
    final StringBuilder b = context.b();
    if (b.length() < maxLen) {
      b.append(bee);
    }
    while (b.length() < maxLen) {
      b.append(c(bee, b.length() + 1));
    }
    return context.b().toString();
  }

  static boolean c(char c) {
    return c >= '0' && c <= '9';
  }

  private static boolean come(char c) {
    boolean v1 = v(c);
    boolean v2 = c == 0x20;
    boolean v3 = c >= 0x30 && c <= 0x39;
    boolean v4 = c >= 0x41 && c <= 0x5A;
    return v1 || v2 || v3 || v4;
  }

  private static boolean etc(char c) {
    boolean v1 = c == 0x20;
    boolean v2 = c >= 0x30 && c <= 0x39;
    boolean v3 = c >= 0x61 && c <= 0x7A;
    return v1 || v2 || v3;
  }

  static boolean eye(char c) {
    //extra char, beyond ascii
    boolean valid = (c >= 0x80) && (c <= 0xFF);
    return valid;
  }

  private static boolean oneplus(char c) {
    return (c >= 0x20) && (c <= 0x5E);
  }

  private static boolean v(char c) {
    boolean v1 = c == 0x0D;
    boolean v2 = c == 0x2A;
    boolean v3 = c == 0x3E;
    return v1 || v2 || v3;
  }

  static void vivo(char ch) {
    String cp = Integer.toHexString(ch);
    StringBuilder buf = new StringBuilder();
    buf.append("0000".substring(0, 4 - cp.length()));
    buf.append(cp);
    String pre = "";
    String post = "";
    throw new IllegalArgumentException(pre + ch + post + buf.toString() + post);
  }

}
