package norvora.core.struct;

import norvora.util.type.struct.Struct;

/**
 * Data struct: norvora document.
 */
public final class NorvoraDocument extends Struct<NorvoraDocument> {

  /**
   * The fields.
   */
  public final NorvoraFieldList fields;

  private static final long serialVersionUID = -1800689483L;

  /**
   * No field is left unset: nested structs new.
   */
  public NorvoraDocument() {

    // fields is final and created here, so it is never null and callers fill its list.
    fields = new NorvoraFieldList();
  }

}
