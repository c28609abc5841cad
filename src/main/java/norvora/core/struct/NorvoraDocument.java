package norvora.core.struct;

import norvora.util.type.struct.Struct;

/**
 * Data struct: norvora document.
 */
public final class NorvoraDocument extends Struct<NorvoraDocument> {

  private static final long serialVersionUID = -1800689483L;

  /**
   * Creates the struct; it has no fields of its own.
   */
  public NorvoraDocument() {
  }

}
