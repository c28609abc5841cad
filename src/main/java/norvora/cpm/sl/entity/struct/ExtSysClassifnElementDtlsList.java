/*
 * Bundles ExtSysClassifnElementDtls records into one struct. The list reference is final, so
 * callers add elements to it rather than assigning a new list.
 */
package norvora.cpm.sl.entity.struct;

import norvora.util.type.ValueList;
import norvora.util.type.struct.Struct;

/**
 * struct for List of Details
 */
public final class ExtSysClassifnElementDtlsList extends Struct<ExtSysClassifnElementDtlsList> {

  // Attributes

  public final ValueList<ExtSysClassifnElementDtls> dtls =
    new ValueList<ExtSysClassifnElementDtls>(ExtSysClassifnElementDtls.class);

  private final static long serialVersionUID = -1059068473;
}
