/*
 * Carries the prliClientId and providerRosterLineItemID pair that identifies one PRLI client
 * entry, both zero until set.
 */
package norvora.cpm.facade.struct;

import norvora.util.type.struct.Struct;

public final class PRLIClientKey extends Struct<PRLIClientKey>{

public long prliClientId = 0L;

public long providerRosterLineItemID = 0L;

private static final long serialVersionUID = -1666718318L;

}
