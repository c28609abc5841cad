package norvora.cpm.hook.intf;

import norvora.core.struct.ICParticipantHomePageKey;
import norvora.core.struct.ICParticipantHomePageName;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;

/**
 * Concern role type specific integrated case participant methods.
 */
@BizInterface(BizInterfaceType.PROCESS)
public interface MaintainAdminIntegratedConcernRoleType {
	/**
	 * Gets the ICParticipantHomePageName for the participant role displayed.
	 */
	public ICParticipantHomePageName getICParticipantHomePageName(
			final ICParticipantHomePageKey icParticipantHomePageKey)
			throws AppException, InformationalException;
}
