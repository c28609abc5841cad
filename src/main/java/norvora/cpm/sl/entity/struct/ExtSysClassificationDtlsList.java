package norvora.cpm.sl.entity.struct;

import norvora.util.type.ValueList;
import norvora.util.type.struct.Struct;

/**
 * struct for List of Details to be returned from read method
 */
public final class ExtSysClassificationDtlsList extends Struct<ExtSysClassificationDtlsList> {

  // Attributes

  public final ValueList<ExtSysClassificationDtls> dtls =
    new ValueList<ExtSysClassificationDtls>(ExtSysClassificationDtls.class);

  /**
   * The list is final, so populate dtls in place.
   */
  private final static long serialVersionUID = 631599321;
}
