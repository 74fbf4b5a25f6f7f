/*
 * Fallback ObjectEncoder that never encodes: every call throws an EncodingException naming the
 * canonical class of the object, so a type with no registered encoder stops the encoding.
 */
package app.encoding;

import app.converter.FeedMenuEntryConverter;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class MissingEncoder implements ObjectEncoder<Object> {
  @Override
  public final void encode(Object object, ObjectEncoderContext context) {
    throw new EncodingException(
            FeedMenuEntryConverter.newBuilderWith("Couldn't find encoder for type ")
            .append(object.getClass().getCanonicalName()).toString());
  }
}
