/*
 * Holds the object and value encoder maps plus a fallback, and encodes an EncodableEvent into a
 * byte stream by building a protobuf encoder context over all three and then running the encoder
 * registered for EncodableEvent.
 */
package app.encoding;

import app.encoderconfig.ConfigurableEncoder;
import app.event.EncodableEvent;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ValueEncoder;
import com.google.firebase.encoders.proto.ProtobufDataEncoderContext;

import java.io.ByteArrayOutputStream;
import java.util.HashMap;
import java.util.Map;

public final class ObjectEncoderRegistry {
  /** {@link Object} type to {@link ObjectEncoder} instance mapping */

  public final Map<Class<?>, ObjectEncoder<?>> objectEncoders;
  public final Map<Class<?>, ValueEncoder<?>> valueEncoders;
  public final ObjectEncoder<Object> fallbackEncoder;


  /** Holds the fallback encoder used for types without a registered encoder. */
  public static final class EncoderConfig implements ConfigurableEncoder<EncoderConfig> {
    public static final MissingEncoder missingEncoder = new MissingEncoder();
  }

  /**
   * The maps are stored by reference, not copied, so later changes the caller makes to them are
   * seen by encode.
   */
  public ObjectEncoderRegistry(HashMap objectEncoders, HashMap valueEncoders, MissingEncoder missingEncoder) {
    this.objectEncoders = objectEncoders;
    this.valueEncoders = valueEncoders;
    fallbackEncoder = missingEncoder;
  }

  public final void encode(EncodableEvent event, ByteArrayOutputStream outputStream) {
    ProtobufDataEncoderContext context =
            new ProtobufDataEncoderContext(outputStream, objectEncoders, valueEncoders, fallbackEncoder);
    // The key is always EncodableEvent.class, not the event's runtime class, so an encoder
    // registered for a subclass is never chosen at this top level.
    ObjectEncoder encoder = objectEncoders.get(EncodableEvent.class);

    if (encoder != null) {
      encoder.encode(event, context);
    } else {
      throw new EncodingException("No encoder for " + EncodableEvent.class);
    }
  }
}
