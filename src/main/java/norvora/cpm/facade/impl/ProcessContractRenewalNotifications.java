/*
 * Batch job that creates renewal notifications for live contract versions whose end date falls
 * within a configured number of days. It reads every contract version and sets the window from a
 * configuration property, falling back to seven days when the property does not parse. It picks
 * the provider or the provider group notification event from the provider organization's concern
 * role type.
 */
package norvora.cpm.facade.impl;

import com.google.inject.Inject;

import norvora.codetable.CONTRACTSTATUS;
import norvora.codetable.impl.CONCERNROLETYPEEntry;
import norvora.codetable.impl.CONTRACTSTATUSEntry;
import norvora.contracts.ContractNotificationEvent;
import norvora.contracts.impl.ContractNotification;
import norvora.contracts.impl.ContractVersion;
import norvora.contracts.impl.ContractVersionDAO;
import norvora.core.impl.EnvVars;
import norvora.cpm.facade.struct.ContractNotificationKey;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.GuiceWrapper;
import norvora.util.resources.Configuration;
import norvora.util.type.Date;

import java.util.Set;

/**
 * Facade methods for the contract renewal notification functionality.
 *
 */
public abstract class ProcessContractRenewalNotifications extends
  norvora.cpm.facade.base.ProcessContractRenewalNotifications {

  /**
   * DAO Manager to dispense instances of contractVersion DAO interface.
   */

  @Inject
  protected ContractVersionDAO contractVersionDAO;

 /**
  * The DAO field is filled from the Guice injector here, so it can be used only after
  * construction.
  */
 public ProcessContractRenewalNotifications() {
    GuiceWrapper.getInjector().injectMembers(this);
  }

 /**
  * {@inheritDoc}
  */
	@Override
	public void processContractRenewalNotifications()
			throws AppException, InformationalException {

		final Set<ContractVersion> allContracts = contractVersionDAO.readAll();

		// Integer.parseInt throws NumberFormatException on null as well as on non-numeric text, so
		// a missing property also gives the 7-day default.
		final String numberOfEventDaysStr = Configuration.getProperty(EnvVars.ENV_NO_OFDAYS_EVENTS);

		int numberOfEventDays;

		try {
			numberOfEventDays = Integer.parseInt(numberOfEventDaysStr);
		} catch (NumberFormatException e) {
			numberOfEventDays = 7;
		}

		for (ContractVersion contract : allContracts) {

			// The days left are the end date minus today. With a 7-day window, a contract ending
			// in 5 days qualifies and one ending in 10 does not, and an already-ended contract
			// gives a negative count that also qualifies.
			final int remainingContractDays = contract.getDateRange().end().subtract(Date.getCurrentDate());

			if(((CONTRACTSTATUSEntry) contract.getLifecycleState()).getCode().equals(CONTRACTSTATUS.LIVE) &&
					(remainingContractDays <= numberOfEventDays)){

				final ContractNotification contractNotification = 
					new ContractNotification();

				final ContractNotificationKey contractNotificationKey = new ContractNotificationKey();

				// Provider contracts and provider group contracts get different events; the key
				// carries the contract version ID in both cases.
				if(contract.getProviderOrganization().getConcernRoleType()
						.equals(CONCERNROLETYPEEntry.PROVIDER)){

					contractNotificationKey.contractVersionID = contract.getID();
					contractNotificationKey.event = ContractNotificationEvent.RENEWPROVIDERCONTRACT;

				} else if (contract.getProviderOrganization().getConcernRoleType()
						.equals(CONCERNROLETYPEEntry.PROVIDERGROUP)){


					contractNotificationKey.contractVersionID = contract.getID();
					contractNotificationKey.event = ContractNotificationEvent.RENEWPGCONTRACT;

				}

				contractNotification.createNotification(contractNotificationKey);

			}
		}

	}

}
