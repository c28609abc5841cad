package norvora.core.sl.intf;

import norvora.core.sl.struct.ClientPageURL;
import norvora.core.struct.ConcernRoleIDType;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;

/**
 * The participant tab: the page that shows a participant in its own tab, by the type of the
 * participant. Modules extend it to name the pages of their participant types.
 */
@BizInterface(BizInterfaceType.PROCESS)
public interface ParticipantTab {

  /**
   * The page of a participant's tab: {@code <type code>_homePage.do}, for a participant type
   * that no module names a page for.
   *
   * @param details the participant (concern role) and its type
   * @return the page
   * @throws AppException not raised
   * @throws InformationalException not raised
   */
  ClientPageURL resolveParticipantTabPageURL(ConcernRoleIDType details)
    throws AppException, InformationalException;
}
