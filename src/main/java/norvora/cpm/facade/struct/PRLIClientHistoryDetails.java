/*
 * Pairs a PRLIClientHistoryDtls record with address text, a history version number and a
 * registered-client flag, which default to empty, zero and false.
 */
package norvora.cpm.facade.struct;

import norvora.cpm.sl.entity.struct.PRLIClientHistoryDtls;
import norvora.util.type.struct.Struct;

public final class PRLIClientHistoryDetails extends Struct<PRLIClientHistoryDetails>{

public String addressData = "";

public int prliHistoryVersionNo = 0;

public boolean isRegisteredClientInd = false;

public PRLIClientHistoryDtls dtls = new PRLIClientHistoryDtls();

private static final long serialVersionUID = -538514271L;

}
