/*
 * Holds PRLIClientHistoryDetails entries in a ValueList. The list field is final, so callers fill
 * the existing list rather than replace it.
 */
package norvora.cpm.facade.struct;

import norvora.util.type.ValueList;
import norvora.util.type.struct.Struct;

public final class PRLIClientHistoryDetailsList extends Struct<PRLIClientHistoryDetailsList>{

public final ValueList<PRLIClientHistoryDetails> clientDtls = new ValueList<PRLIClientHistoryDetails>(PRLIClientHistoryDetails.class);

private static final long serialVersionUID = 1827355243L;

}
