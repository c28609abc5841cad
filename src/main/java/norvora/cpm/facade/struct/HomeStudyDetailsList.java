/*
 * Pairs a ContextDescriptionDetails with a HomeStudyDtlsList. Both start as new instances, so
 * neither field is null after construction.
 */
package norvora.cpm.facade.struct;

import norvora.cpm.sl.entity.struct.HomeStudyDtlsList;
import norvora.util.type.struct.Struct;

public final class HomeStudyDetailsList extends Struct<HomeStudyDetailsList> {

  private static final long serialVersionUID = 1072686859L;

  public ContextDescriptionDetails contextDescription = new ContextDescriptionDetails();

  public HomeStudyDtlsList dtls = new HomeStudyDtlsList();

}
