package norvora.core.struct;

import norvora.util.type.struct.Struct;

/**
 * Details: element.
 */
public final class ElementDetails extends Struct<ElementDetails> {

  /**
   * The element value.
   */
  public String elementValue;

  /**
   * Java serialization checks this value. Keep it fixed to read earlier instances.
   */
  private static final long serialVersionUID = 2051347461L;

  /**
   * No field is left unset: strings empty.
   */
  public ElementDetails() {

    elementValue = "";
  }

}
