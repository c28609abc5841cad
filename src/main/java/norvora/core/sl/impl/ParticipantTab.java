package norvora.core.sl.impl;

import norvora.core.sl.struct.ClientPageURL;
import norvora.core.struct.ConcernRoleIDType;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;

/**
 * The participant tab: the page that shows a participant in its own tab, by the type of the
 * participant. Modules extend it to name the pages of their participant types.
 */
public abstract class ParticipantTab implements norvora.core.sl.intf.ParticipantTab {

  /**
   * Extended by the modules' participant tabs.
   */
  protected ParticipantTab() {
  }

  /**
   * The page of a participant's tab: {@code <type code>_homePage.do}, for a participant type
   * that no module names a page for.
   *
   * @param details the participant (concern role) and its type
   * @return the page
   * @throws AppException not raised
   * @throws InformationalException not raised
   */
  public ClientPageURL resolveParticipantTabPageURL(final ConcernRoleIDType details)
    throws AppException, InformationalException {

    final ClientPageURL result = new ClientPageURL();
    // The page is the type code plus a fixed suffix: type ABC gives ABC_homePage.do. Modules
    // override this method for their own types.
    result.pageURL = details.concernRoleType + "_homePage.do";
    return result;
  }
}
