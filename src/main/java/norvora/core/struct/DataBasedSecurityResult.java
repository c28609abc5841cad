package norvora.core.struct;

import norvora.util.type.struct.Struct;

/**
 * Data struct: data based security result.
 */
public final class DataBasedSecurityResult extends Struct<DataBasedSecurityResult> {

  /**
   * Whether read only applies.
   */
  public boolean readOnly;

  /**
   * Whether restricted applies.
   */
  public boolean restricted;

  /**
   * Whether result applies.
   */
  public boolean result;

  /**
   * Java serialization checks this value. Changing it breaks older streams.
   */
  private static final long serialVersionUID = 256866439L;

  /**
   * No field is left unset: indicators false.
   */
  public DataBasedSecurityResult() {

    // All three flags start false, so a result never filled in reads false on every flag.
    readOnly = false;
    restricted = false;
    result = false;
  }

}
