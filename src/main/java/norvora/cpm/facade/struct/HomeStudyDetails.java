/*
 * Carries a HomeStudyDtls record with a ContextDescriptionDetails and two flags, both false by
 * default, that control whether resource manager and supervisor links are shown.
 */
package norvora.cpm.facade.struct;

import norvora.cpm.sl.entity.struct.HomeStudyDtls;
import norvora.util.type.struct.Struct;

public final class HomeStudyDetails extends Struct<HomeStudyDetails> {

  private static final long serialVersionUID = 989169392L;

  public boolean showResourceManagerLinks = false;

  public boolean showSupervisorLinks = false;

  public ContextDescriptionDetails contextDescription = new ContextDescriptionDetails();

  public HomeStudyDtls homeStudyDtls = new HomeStudyDtls();

}
