package app.encoding;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ValueEncoderContext;
import com.google.firebase.encoders.proto.ProtobufDataEncoderContext;

public final class ValueEncoderContextImpl implements ValueEncoderContext {
  /** {@link FieldDescriptor} instance for the value currently being encoded */
  public FieldDescriptor fieldDescriptor;

  /**
   * Whether {@link ValueEncoderContextImpl#add(String)} or {@link ValueEncoderContextImpl#add(boolean)}
   * has been invoked, and a value was encoded
   */
  public boolean encoded = false;

  /** Flag passed to the encoder along with the value */
  public boolean inline = false;

  /** {@link ProtobufDataEncoderContext} instance */
  public final ProtobufDataEncoderContext encoder;

  /**
   * fieldDescriptor must be set before add is called, because it is passed on unchecked.
   */
  public ValueEncoderContextImpl(ProtobufDataEncoderContext encoder) {
    this.encoder = encoder;
  }

  @Override
  public final ValueEncoderContext add(String str) {
    // One context holds exactly one value. Encoded must be cleared before the context is reused
    // for another field.
    if (encoded) {
      throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
    }
    // Set before writing, so even a failed write blocks a second value.
    encoded = true;
    encoder.add(fieldDescriptor, str, inline);
    return this;
  }

  @Override
  public final ValueEncoderContext add(boolean bool) {
    if (encoded) {
      throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
    }
    encoded = true;
    // A boolean is written through the int path as 1 or 0.
    encoder.add(fieldDescriptor, bool ? 1 : 0, inline);
    return this;
  }
}
