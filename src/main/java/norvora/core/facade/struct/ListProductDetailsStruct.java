package norvora.core.facade.struct;

import norvora.util.type.struct.Struct;

/**
 * Data struct: list product details.
 */
public final class ListProductDetailsStruct extends Struct<ListProductDetailsStruct> {

  private static final long serialVersionUID = -744295754L;

  /**
   * Creates the struct; it has no fields of its own.
   */
  public ListProductDetailsStruct() {
  }

}
