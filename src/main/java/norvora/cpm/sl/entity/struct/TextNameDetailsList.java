package norvora.cpm.sl.entity.struct;

import norvora.util.type.ValueList;
import norvora.util.type.struct.Struct;

/**
 * Structure to hold a list of TextNameDetails structures.
 */
public final class TextNameDetailsList extends Struct<TextNameDetailsList> {

  /**
   * The list of dtls structures
   */
  public final ValueList<TextNameDetails> dtls = new ValueList<TextNameDetails>(TextNameDetails.class);


  /**
   * Specifies the serial version UID for this class. If this serialVersionUID
   * does not match the serialVersionUID of a previously serialized class, an
   * InvalidClassException occurs.
   */
   private static final long serialVersionUID = -781317795L;
}
