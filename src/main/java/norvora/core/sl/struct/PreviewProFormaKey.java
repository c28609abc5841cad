package norvora.core.sl.struct;

import norvora.util.type.struct.Struct;

/**
 * Key struct: preview pro forma.
 */
public final class PreviewProFormaKey extends Struct<PreviewProFormaKey> {

  private static final long serialVersionUID = -427340379L;

  /**
   * Creates the struct; it has no fields of its own.
   */
  public PreviewProFormaKey() {
  }

}
