/*
 * Message with a timestamp and a name, backed by one shared default instance that is registered
 * with MessageBase at class load; dynamicHandler answers numbered requests with that instance, new
 * instances, builders, schema info or a lazily made parser.
 */
package unnamed;

public final class ProtoMessage extends MessageBase
{
  private int bitField0;
  private long timestamp;
  private String name = "";

  private static final ProtoMessage DEFAULT_INSTANCE = new ProtoMessage();
  private static volatile Parser defaultParser;

  public static ProtoMessage getDefaultInstance()
  {
    return DEFAULT_INSTANCE;
  }

  @Override
  public final Object dynamicHandler(int ord, MessageBase other)
  {
    // ord is shifted down by one, so ord 1 returns the byte 1, ord 3 the schema info and ord 7 the
    // parser, while ord 2 and unknown values throw.
    switch (ord - 1) {
    default:
      throw null;
    case 0:
      return Byte.valueOf((byte) 1);
    case 2:
      return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[] { "", "", "" });
    case 3:
      return new ProtoMessage();
    case 4:
      return new GeneratedBuilder(DEFAULT_INSTANCE);
    case 5:
      return DEFAULT_INSTANCE;
    case 6:
      Parser protoParser = defaultParser;
      // Double-checked locking on the volatile field creates at most one shared parser.
      if (protoParser == null)
        synchronized (ProtoMessage.class) {
          protoParser = defaultParser;
          if (protoParser == null)
            defaultParser = protoParser = new DefaultInstanceParser(DEFAULT_INSTANCE);
        }
      return protoParser;
    }
  }

  public final String getName() {
    return this.name;
  }

  public final long getTimestamp() {
    return this.timestamp;
  }

  static
  {
    MessageBase.registerDefaultInstance(ProtoMessage.class, DEFAULT_INSTANCE);
  }
}
