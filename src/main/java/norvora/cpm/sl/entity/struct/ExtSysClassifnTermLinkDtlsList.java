/*
 * Collects ExtSysClassifnTermLinkDtls records in one struct. The list field cannot be reassigned,
 * so callers populate the list created here.
 */
package norvora.cpm.sl.entity.struct;

import norvora.util.type.ValueList;
import norvora.util.type.struct.Struct;

/**
 * List struct
 */
public final class ExtSysClassifnTermLinkDtlsList extends Struct<ExtSysClassifnTermLinkDtlsList> {

  // Attributes

  public final ValueList<ExtSysClassifnTermLinkDtls> dtls =
    new ValueList<ExtSysClassifnTermLinkDtls>(ExtSysClassifnTermLinkDtls.class);

  private final static long serialVersionUID = 995410703;
}
