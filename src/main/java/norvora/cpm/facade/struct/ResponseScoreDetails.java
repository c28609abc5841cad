/*
 * Wraps a ResponseScoreDtls record with a scoreCanceledInd flag that starts false.
 */
package norvora.cpm.facade.struct;

import norvora.cpm.sl.entity.struct.ResponseScoreDtls;
import norvora.util.type.struct.Struct;

public final class ResponseScoreDetails extends Struct<ResponseScoreDetails>{


  public boolean scoreCanceledInd = false;


  public ResponseScoreDtls dtls = new ResponseScoreDtls();
  private static final long serialVersionUID = 1856390600L;

}
