/*
 * Carries two long identifiers naming one PRLI client history record, both zero until set.
 */
package norvora.cpm.facade.struct;

import norvora.util.type.struct.Struct;

public final class PRLIClientHistoryKey extends Struct<PRLIClientHistoryKey>{

public long prliClientHistoryID = 0L;

public long prliHistoryID = 0L;

private static final long serialVersionUID = -1666718318L;

}
