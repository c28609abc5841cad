package norvora.cpm.sl.entity.struct;

import norvora.util.type.ValueList;
import norvora.util.type.struct.Struct;

/**
 * Structure to contain a list of UseReferenceDetails structures
 */
public final class UseReferenceDetailsList extends
  Struct<UseReferenceDetailsList> {

  /**
   * The list of dtls structures
   */
  public final ValueList<UseReferenceDetails> dtls = new ValueList<UseReferenceDetails>(UseReferenceDetails.class);


  /**
   * Specifies the serial version UID for this class. If this serialVersionUID
   * does not match the serialVersionUID of a previously serialized class, an
   * InvalidClassException occurs.
   */
   private static final long serialVersionUID = 2022116259L;
}
