/*
 * Wraps a list of PRLIClientDetails entries in a Struct, so the whole collection travels as one
 * serializable value.
 */
package norvora.cpm.facade.struct;

import norvora.util.type.ValueList;
import norvora.util.type.struct.Struct;

public final class PRLIClientDetailsList extends Struct<PRLIClientDetailsList>{

public final ValueList<PRLIClientDetails> clientDtls = new ValueList<PRLIClientDetails>(PRLIClientDetails.class);

private static final long serialVersionUID = -1524958488L;

}
