package norvora.cpm.facade.struct;

import norvora.util.type.Blob;

/**
 * Icon name with its content. The content starts as the empty blob rather than null.
 */
public final class IconContent
  extends norvora.util.type.struct.Struct<IconContent> {

  /** The name of icon */
  public String iconName = "";

  /** The blob holding byte[] of icon */
  public Blob icon = Blob.kEmptyBlob;

  private static final long serialVersionUID = 519724175L;
}
