package norvora.cpm.impl;

import com.google.inject.AbstractModule;
import com.google.inject.TypeLiteral;
import norvora.provider.impl.ProviderServiceCenter;
import norvora.providerservice.impl.ProviderOffering;
import norvora.providerservice.impl.ProviderOfferingAPI;
import norvora.providerservice.impl.ProviderOfferingPlaceLimit;
import norvora.providerservice.impl.ProviderOfferingRate;
import norvora.serviceauthorization.impl.ServiceAuthorization;
import norvora.serviceauthorization.impl.ServiceAuthorizationLineItem;
import norvora.serviceauthorization.impl.ServiceAuthorizationVoucher;
import norvora.serviceoffering.impl.ServiceDeliveryConfiguration;
import norvora.serviceoffering.impl.ServiceGroup;
import norvora.serviceoffering.impl.ServiceRate;
import norvora.serviceoffering.impl.TrainingServiceOffering;
import norvora.training.impl.TrainingProgram;
import norvora.training.impl.TrainingProgramMember;
import norvora.util.persistence.EventDispatcher;
import norvora.util.persistence.helper.StandardEventDispatcher;

// Guice module. Its protected binding methods register event dispatchers for
// the provider service, service authorization, service offering and training
// areas.
public class Module extends AbstractModule {

  // Provider service related bindings
  protected void bindProviderService() {
    bind(
        new TypeLiteral<EventDispatcher<ProviderOffering.
          ProviderOfferingCancelEvents>>() {
        }).toInstance(
        new StandardEventDispatcher<ProviderOffering.
          ProviderOfferingCancelEvents>(
              ProviderOffering.ProviderOfferingCancelEvents.class));

    bind(
        new TypeLiteral<EventDispatcher<ProviderOffering.
          ProviderOfferingApproveEvents>>() {
        }).toInstance(
        new StandardEventDispatcher<ProviderOffering.
          ProviderOfferingApproveEvents>(
              ProviderOffering.ProviderOfferingApproveEvents.class));

    bind(
        new TypeLiteral<EventDispatcher<ProviderOffering.
          ProviderOfferingDenyEvents>>() {
        }).toInstance(
        new StandardEventDispatcher<ProviderOffering.
          ProviderOfferingDenyEvents>(
              ProviderOffering.ProviderOfferingDenyEvents.class));

    bind(
        new TypeLiteral<EventDispatcher<ProviderOffering.
          ProviderOfferingCheckApprovalCriteriaEvents>>() {
        }).toInstance(
        new StandardEventDispatcher<ProviderOffering.
          ProviderOfferingCheckApprovalCriteriaEvents>(
              ProviderOffering.ProviderOfferingCheckApprovalCriteriaEvents.
                class));

    bind(
        new TypeLiteral<EventDispatcher<ProviderOffering.
          ProviderOfferingInsertEvents>>() {
        }).toInstance(
        new StandardEventDispatcher<ProviderOffering.
          ProviderOfferingInsertEvents>(
              ProviderOffering.ProviderOfferingInsertEvents.class));

    bind(
        new TypeLiteral<EventDispatcher<ProviderOffering.
          ProviderOfferingModifyEvents>>() {
        }).toInstance(
        new StandardEventDispatcher<ProviderOffering.
          ProviderOfferingModifyEvents>(
              ProviderOffering.ProviderOfferingModifyEvents.class));

    bind(
        new TypeLiteral<EventDispatcher<ProviderOffering.
          ProviderOfferingGetContractsEvents>>() {
        }).toInstance(
        new StandardEventDispatcher<ProviderOffering.
          ProviderOfferingGetContractsEvents>(
              ProviderOffering.ProviderOfferingGetContractsEvents.class));

    bind(
        new TypeLiteral<EventDispatcher<ProviderServiceCenter.
          ProviderServiceCenterInsertEvents>>() {
        }).toInstance(
        new StandardEventDispatcher<ProviderServiceCenter.
          ProviderServiceCenterInsertEvents>(
              ProviderServiceCenter.ProviderServiceCenterInsertEvents.class));

    bind(
        new TypeLiteral<EventDispatcher<ProviderServiceCenter.
          ProviderServiceCenterCancelEvents>>() {
        }).toInstance(
        new StandardEventDispatcher<ProviderServiceCenter.
          ProviderServiceCenterCancelEvents>(
              ProviderServiceCenter.ProviderServiceCenterCancelEvents.class));

    bind(
        new TypeLiteral<EventDispatcher<ProviderServiceCenter.
          ProviderServiceCenterModifyEvents>>() {
        }).toInstance(
        new StandardEventDispatcher<ProviderServiceCenter.
          ProviderServiceCenterModifyEvents>(
              ProviderServiceCenter.ProviderServiceCenterModifyEvents.class));

    bind(
        new TypeLiteral<EventDispatcher<ProviderOfferingPlaceLimit.
          ProviderOfferingPlaceLimitInsertEvents>>() {
        }).toInstance(
        new StandardEventDispatcher<ProviderOfferingPlaceLimit.
          ProviderOfferingPlaceLimitInsertEvents>(
              ProviderOfferingPlaceLimit.ProviderOfferingPlaceLimitInsertEvents.
                class));

    bind(
        new TypeLiteral<EventDispatcher<ProviderOfferingPlaceLimit.
          ProviderOfferingPlaceLimitCancelEvents>>() {
        }).toInstance(
        new StandardEventDispatcher<ProviderOfferingPlaceLimit.
          ProviderOfferingPlaceLimitCancelEvents>(
              ProviderOfferingPlaceLimit.ProviderOfferingPlaceLimitCancelEvents.
                class));

    bind(
        new TypeLiteral<EventDispatcher<ProviderOfferingPlaceLimit.
          ProviderOfferingPlaceLimitModifyEvents>>() {
        }).toInstance(
        new StandardEventDispatcher<ProviderOfferingPlaceLimit.
          ProviderOfferingPlaceLimitModifyEvents>(
              ProviderOfferingPlaceLimit.ProviderOfferingPlaceLimitModifyEvents.
                class));

    bind(
        new TypeLiteral<EventDispatcher<ProviderOfferingRate.
          ProviderOfferingRateModifyForContractEvents>>() {
        }).toInstance(
        new StandardEventDispatcher<ProviderOfferingRate.
          ProviderOfferingRateModifyForContractEvents>(
              ProviderOfferingRate.ProviderOfferingRateModifyForContractEvents.
                class));

    bind(
        new TypeLiteral<EventDispatcher<ProviderOfferingRate.
          ProviderOfferingRateInsertEvents>>() {
        }).toInstance(
        new StandardEventDispatcher<ProviderOfferingRate.
          ProviderOfferingRateInsertEvents>(
              ProviderOfferingRate.ProviderOfferingRateInsertEvents.class));

    bind(
        new TypeLiteral<EventDispatcher<ProviderOfferingRate.
          ProviderOfferingRateModifyEvents>>() {
        }).toInstance(
        new StandardEventDispatcher<ProviderOfferingRate.
          ProviderOfferingRateModifyEvents>(
              ProviderOfferingRate.ProviderOfferingRateModifyEvents.class));

    bind(
        new TypeLiteral<EventDispatcher<ProviderOfferingRate.
          ProviderOfferingRateRemoveEvents>>() {
        }).toInstance(
        new StandardEventDispatcher<ProviderOfferingRate.
          ProviderOfferingRateRemoveEvents>(
              ProviderOfferingRate.ProviderOfferingRateRemoveEvents.class));

    bind(
        new TypeLiteral<EventDispatcher<ProviderOfferingPlaceLimit.
          ProviderOfferingPlaceLimitRemoveEvents>>() {
        }).toInstance(
        new StandardEventDispatcher<ProviderOfferingPlaceLimit.
          ProviderOfferingPlaceLimitRemoveEvents>(
              ProviderOfferingPlaceLimit.ProviderOfferingPlaceLimitRemoveEvents.
                class));

    bind(
        new TypeLiteral<EventDispatcher<ProviderOfferingAPI.
          ProviderOfferingAPIGetRatesForPeriodForProviderOfferingEvents>>() {
        }).toInstance(
        new StandardEventDispatcher<ProviderOfferingAPI.
          ProviderOfferingAPIGetRatesForPeriodForProviderOfferingEvents>(
              ProviderOfferingAPI.
                ProviderOfferingAPIGetRatesForPeriodForProviderOfferingEvents.
                  class));

    bind(
        new TypeLiteral<EventDispatcher<ProviderOfferingAPI.
          ProviderOfferingAPIGetRatesForPeriodForServiceOfferingEvents>>() {
        }).toInstance(
        new StandardEventDispatcher<ProviderOfferingAPI.
          ProviderOfferingAPIGetRatesForPeriodForServiceOfferingEvents>(
              ProviderOfferingAPI.
                ProviderOfferingAPIGetRatesForPeriodForServiceOfferingEvents.
                  class));
  }

  // Service Authorization related bindings
  protected void bindServiceAuthorization() {
    bind(
        new TypeLiteral<EventDispatcher<ServiceAuthorizationLineItem.
          ServiceAuthorizationLineItemCloseEvents>>() {
        }).toInstance(
        new StandardEventDispatcher<ServiceAuthorizationLineItem.
          ServiceAuthorizationLineItemCloseEvents>(
              ServiceAuthorizationLineItem.
                ServiceAuthorizationLineItemCloseEvents.class));

    bind(
        new TypeLiteral<EventDispatcher<ServiceAuthorizationLineItem.
          ServiceAuthorizationLineItemCancelEvents>>() {
        }).toInstance(
        new StandardEventDispatcher<ServiceAuthorizationLineItem.
          ServiceAuthorizationLineItemCancelEvents>(
              ServiceAuthorizationLineItem.
                ServiceAuthorizationLineItemCancelEvents.class));

    bind(
        new TypeLiteral<EventDispatcher<ServiceAuthorizationLineItem.
          ServiceAuthorizationLineItemInsertServiceAuthorizationLineItemEvents>>() {
        }).toInstance(
        new StandardEventDispatcher<ServiceAuthorizationLineItem.
          ServiceAuthorizationLineItemInsertServiceAuthorizationLineItemEvents>(
              ServiceAuthorizationLineItem.
                ServiceAuthorizationLineItemInsertServiceAuthorizationLineItemEvents.
                  class));

    bind(
        new TypeLiteral<EventDispatcher<ServiceAuthorizationLineItem.
          ServiceAuthorizationLineItemModifyServiceAuthorizationLineItemEvents>>() {
        }).toInstance(
        new StandardEventDispatcher<ServiceAuthorizationLineItem.
          ServiceAuthorizationLineItemModifyServiceAuthorizationLineItemEvents>(
              ServiceAuthorizationLineItem.
                ServiceAuthorizationLineItemModifyServiceAuthorizationLineItemEvents.
                  class));

    bind(
        new TypeLiteral<EventDispatcher<ServiceAuthorizationLineItem.
          ServiceAuthorizationLineItemCancelServiceAuthorizationLineItemEvents>>() {
        }).toInstance(
        new StandardEventDispatcher<ServiceAuthorizationLineItem.
          ServiceAuthorizationLineItemCancelServiceAuthorizationLineItemEvents>(
              ServiceAuthorizationLineItem.
                ServiceAuthorizationLineItemCancelServiceAuthorizationLineItemEvents.
                  class));

    bind(
        new TypeLiteral<EventDispatcher<ServiceAuthorizationLineItem.
          ServiceAuthorizationLineItemMatchServiceAuthorizationLineItemsEvents>>() {
        }).toInstance(
        new StandardEventDispatcher<ServiceAuthorizationLineItem.
          ServiceAuthorizationLineItemMatchServiceAuthorizationLineItemsEvents>(
              ServiceAuthorizationLineItem.
                ServiceAuthorizationLineItemMatchServiceAuthorizationLineItemsEvents.
                  class));

    bind(
        new TypeLiteral<EventDispatcher<ServiceAuthorizationLineItem.
          ServiceAuthorizationLineItemInsertEvents>>() {
        }).toInstance(
        new StandardEventDispatcher<ServiceAuthorizationLineItem.
          ServiceAuthorizationLineItemInsertEvents>(
              ServiceAuthorizationLineItem.
                ServiceAuthorizationLineItemInsertEvents.class));

    bind(
        new TypeLiteral<EventDispatcher<ServiceAuthorizationLineItem.
          ServiceAuthorizationLineItemGetDerivedStatusEvents>>() {
        }).toInstance(
        new StandardEventDispatcher<ServiceAuthorizationLineItem.
          ServiceAuthorizationLineItemGetDerivedStatusEvents>(
              ServiceAuthorizationLineItem.
                ServiceAuthorizationLineItemGetDerivedStatusEvents.class));

    bind(
        new TypeLiteral<EventDispatcher<ServiceAuthorizationLineItem.
          ServiceAuthorizationLineItemGetRelatedRosterLineItemEvents>>() {
        }).toInstance(
        new StandardEventDispatcher<ServiceAuthorizationLineItem.
          ServiceAuthorizationLineItemGetRelatedRosterLineItemEvents>(
              ServiceAuthorizationLineItem.
                ServiceAuthorizationLineItemGetRelatedRosterLineItemEvents.
                  class));

    bind(
        new TypeLiteral<EventDispatcher<ServiceAuthorizationVoucher.
          ServiceAuthorizationVoucherInsertEvents>>() {
        }).toInstance(
        new StandardEventDispatcher<ServiceAuthorizationVoucher.
          ServiceAuthorizationVoucherInsertEvents>(
              ServiceAuthorizationVoucher.
                ServiceAuthorizationVoucherInsertEvents.class));

    bind(
        new TypeLiteral<EventDispatcher<ServiceAuthorizationVoucher.
          ServiceAuthorizationVoucherModifyEvents>>() {
        }).toInstance(
        new StandardEventDispatcher<ServiceAuthorizationVoucher.
          ServiceAuthorizationVoucherModifyEvents>(
              ServiceAuthorizationVoucher.
                ServiceAuthorizationVoucherModifyEvents.class));

    bind(
        new TypeLiteral<EventDispatcher<ServiceAuthorizationVoucher.
          ServiceAuthorizationVoucherRemoveEvents>>() {
        }).toInstance(
        new StandardEventDispatcher<ServiceAuthorizationVoucher.
          ServiceAuthorizationVoucherRemoveEvents>(
              ServiceAuthorizationVoucher.
                ServiceAuthorizationVoucherRemoveEvents.class));

    bind(
        new TypeLiteral<EventDispatcher<ServiceAuthorization.
          ServiceAuthorizationFindLineItemByServiceProvisionDetailsEvents>>() {
        }).toInstance(
        new StandardEventDispatcher<ServiceAuthorization.
          ServiceAuthorizationFindLineItemByServiceProvisionDetailsEvents>(
              ServiceAuthorization.
                ServiceAuthorizationFindLineItemByServiceProvisionDetailsEvents.
                  class));

    bind(
        new TypeLiteral<EventDispatcher<ServiceAuthorization.
          ServiceAuthorizationAddLineItemEvents>>() {
        }).toInstance(
        new StandardEventDispatcher<ServiceAuthorization.
          ServiceAuthorizationAddLineItemEvents>(
              ServiceAuthorization.ServiceAuthorizationAddLineItemEvents.class));

    bind(
        new TypeLiteral<EventDispatcher<ServiceAuthorization.
          ServiceAuthorizationInsertServiceAuthorizationEvents>>() {
        }).toInstance(
        new StandardEventDispatcher<ServiceAuthorization.
          ServiceAuthorizationInsertServiceAuthorizationEvents>(
              ServiceAuthorization.
                ServiceAuthorizationInsertServiceAuthorizationEvents.class));

    bind(
        new TypeLiteral<EventDispatcher<ServiceAuthorization.
          ServiceAuthorizationAddVoucherToServiceAuthorizationEvents>>() {
        }).toInstance(
        new StandardEventDispatcher<ServiceAuthorization.
          ServiceAuthorizationAddVoucherToServiceAuthorizationEvents>(
              ServiceAuthorization.
                ServiceAuthorizationAddVoucherToServiceAuthorizationEvents.
                  class));

    bind(
        new TypeLiteral<EventDispatcher<ServiceAuthorization.
          ServiceAuthorizationDeleteVoucherForServiceAuthorizationEvents>>() {
        }).toInstance(
        new StandardEventDispatcher<ServiceAuthorization.
          ServiceAuthorizationDeleteVoucherForServiceAuthorizationEvents>(
              ServiceAuthorization.
                ServiceAuthorizationDeleteVoucherForServiceAuthorizationEvents.
                  class));

    bind(
        new TypeLiteral<EventDispatcher<ServiceAuthorization.
          ServiceAuthorizationInsertEvents>>() {
        }).toInstance(
        new StandardEventDispatcher<ServiceAuthorization.
          ServiceAuthorizationInsertEvents>(
              ServiceAuthorization.ServiceAuthorizationInsertEvents.class));

    bind(
        new TypeLiteral<EventDispatcher<ServiceAuthorization.
          ServiceAuthorizationCancelEvents>>() {
        }).toInstance(
        new StandardEventDispatcher<ServiceAuthorization.
          ServiceAuthorizationCancelEvents>(
              ServiceAuthorization.ServiceAuthorizationCancelEvents.class));

    bind(
        new TypeLiteral<EventDispatcher<ServiceAuthorization.
          ServiceAuthorizationModifyEvents>>() {
        }).toInstance(
        new StandardEventDispatcher<ServiceAuthorization.
          ServiceAuthorizationModifyEvents>(
              ServiceAuthorization.ServiceAuthorizationModifyEvents.class));

    bind(
        new TypeLiteral<EventDispatcher<ServiceAuthorization.
          ServiceAuthorizationMatchServiceAuthorizationEvents>>() {
        }).toInstance(
        new StandardEventDispatcher<ServiceAuthorization.
          ServiceAuthorizationMatchServiceAuthorizationEvents>(
              ServiceAuthorization.
                ServiceAuthorizationMatchServiceAuthorizationEvents.class));

    bind(
        new TypeLiteral<EventDispatcher<ServiceAuthorization.
          ServiceAuthorizationGetDerivedStatusEvents>>() {
        }).toInstance(
        new StandardEventDispatcher<ServiceAuthorization.
          ServiceAuthorizationGetDerivedStatusEvents>(
              ServiceAuthorization.
                ServiceAuthorizationGetDerivedStatusEvents.class));

    bind(
        new TypeLiteral<EventDispatcher<ServiceAuthorization.
          ServiceAuthorizationAddSALIToSAUsingFrequencyEvents>>() {
        }).toInstance(
        new StandardEventDispatcher<ServiceAuthorization.
          ServiceAuthorizationAddSALIToSAUsingFrequencyEvents>(
              ServiceAuthorization.
                ServiceAuthorizationAddSALIToSAUsingFrequencyEvents.class));

    bind(
        new TypeLiteral<EventDispatcher<ServiceAuthorizationLineItem.
          ServiceAuthorizationLineItemMatchServiceAuthorizationLineItemForMultipleClientsEvents>>() {
        }).toInstance(
        new StandardEventDispatcher<ServiceAuthorizationLineItem.
          ServiceAuthorizationLineItemMatchServiceAuthorizationLineItemForMultipleClientsEvents>(
              ServiceAuthorizationLineItem.
                ServiceAuthorizationLineItemMatchServiceAuthorizationLineItemForMultipleClientsEvents.
                  class));

    bind(
        new TypeLiteral<EventDispatcher<ServiceAuthorization.
          ServiceAuthorizationCreateServiceAuthorizationEvents>>() {
        }).toInstance(
        new StandardEventDispatcher<ServiceAuthorization.
          ServiceAuthorizationCreateServiceAuthorizationEvents>(
              ServiceAuthorization.
                ServiceAuthorizationCreateServiceAuthorizationEvents.class));
  }

  // Service Offering related bindings
  protected void bindServiceOffering() {
    bind(
        new TypeLiteral<EventDispatcher<ServiceGroup.
          ServiceGroupAddServiceOfferingEvents>>() {
        }).toInstance(
        new StandardEventDispatcher<ServiceGroup.
          ServiceGroupAddServiceOfferingEvents>(
              ServiceGroup.ServiceGroupAddServiceOfferingEvents.class));

    bind(
        new TypeLiteral<EventDispatcher<ServiceGroup.
          ServiceGroupRemoveServiceOfferingEvents>>() {
        }).toInstance(
        new StandardEventDispatcher<ServiceGroup.
          ServiceGroupRemoveServiceOfferingEvents>(
              ServiceGroup.ServiceGroupRemoveServiceOfferingEvents.class));

    bind(
        new TypeLiteral<EventDispatcher<ServiceGroup.
          ServiceGroupInsertEvents>>() {
        }).toInstance(
        new StandardEventDispatcher<ServiceGroup.ServiceGroupInsertEvents>(
            ServiceGroup.ServiceGroupInsertEvents.class));

    bind(
        new TypeLiteral<EventDispatcher<ServiceGroup.
          ServiceGroupCancelEvents>>() {
        }).toInstance(
        new StandardEventDispatcher<ServiceGroup.ServiceGroupCancelEvents>(
            ServiceGroup.ServiceGroupCancelEvents.class));

    bind(
        new TypeLiteral<EventDispatcher<ServiceGroup.
          ServiceGroupModifyEvents>>() {
        }).toInstance(
        new StandardEventDispatcher<ServiceGroup.ServiceGroupModifyEvents>(
            ServiceGroup.ServiceGroupModifyEvents.class));

    bind(
        new TypeLiteral<EventDispatcher<ServiceGroup.
          ServiceGroupGetServiceOfferingsEvents>>() {
        }).toInstance(
        new StandardEventDispatcher<ServiceGroup.
          ServiceGroupGetServiceOfferingsEvents>(
              ServiceGroup.ServiceGroupGetServiceOfferingsEvents.class));

    bind(
        new TypeLiteral<EventDispatcher<ServiceRate.
          ServiceRateInsertEvents>>() {
        }).toInstance(
        new StandardEventDispatcher<ServiceRate.ServiceRateInsertEvents>(
            ServiceRate.ServiceRateInsertEvents.class));

    bind(
        new TypeLiteral<EventDispatcher<ServiceRate.
          ServiceRateModifyEvents>>() {
        }).toInstance(
        new StandardEventDispatcher<ServiceRate.ServiceRateModifyEvents>(
            ServiceRate.ServiceRateModifyEvents.class));

    bind(
        new TypeLiteral<EventDispatcher<TrainingServiceOffering.
          TrainingServiceOfferingInsertEvents>>() {
        }).toInstance(
        new StandardEventDispatcher<TrainingServiceOffering.
          TrainingServiceOfferingInsertEvents>(
              TrainingServiceOffering.TrainingServiceOfferingInsertEvents.
                class));

    bind(
        new TypeLiteral<EventDispatcher<TrainingServiceOffering.
          TrainingServiceOfferingModifyEvents>>() {
        }).toInstance(
        new StandardEventDispatcher<TrainingServiceOffering.
          TrainingServiceOfferingModifyEvents>(
              TrainingServiceOffering.TrainingServiceOfferingModifyEvents.
                class));

    bind(
        new TypeLiteral<EventDispatcher<ServiceGroup.
          ServiceGroupRemoveServiceGroupFromParentServiceGroupEvents>>() {
        }).toInstance(
        new StandardEventDispatcher<ServiceGroup.
          ServiceGroupRemoveServiceGroupFromParentServiceGroupEvents>(
              ServiceGroup.
                ServiceGroupRemoveServiceGroupFromParentServiceGroupEvents.
                  class));

    bind(
        new TypeLiteral<EventDispatcher<ServiceGroup.
          ServiceGroupAddServiceGroupToParentServiceGroupEvents>>() {
        }).toInstance(
        new StandardEventDispatcher<ServiceGroup.
          ServiceGroupAddServiceGroupToParentServiceGroupEvents>(
              ServiceGroup.
                ServiceGroupAddServiceGroupToParentServiceGroupEvents.
                  class));

    bind(
        new TypeLiteral<EventDispatcher<ServiceDeliveryConfiguration.
          ServiceDeliveryConfigurationInsertEvents>>() {
        }).toInstance(
        new StandardEventDispatcher<ServiceDeliveryConfiguration.
          ServiceDeliveryConfigurationInsertEvents>(
              ServiceDeliveryConfiguration.
                ServiceDeliveryConfigurationInsertEvents.class));

    bind(
        new TypeLiteral<EventDispatcher<ServiceDeliveryConfiguration.
          ServiceDeliveryConfigurationCancelEvents>>() {
        }).toInstance(
        new StandardEventDispatcher<ServiceDeliveryConfiguration.
          ServiceDeliveryConfigurationCancelEvents>(
              ServiceDeliveryConfiguration.
                ServiceDeliveryConfigurationCancelEvents.class));

    bind(
        new TypeLiteral<EventDispatcher<ServiceDeliveryConfiguration.
          ServiceDeliveryConfigurationModifyEvents>>() {
        }).toInstance(
        new StandardEventDispatcher<ServiceDeliveryConfiguration.
          ServiceDeliveryConfigurationModifyEvents>(
              ServiceDeliveryConfiguration.
                ServiceDeliveryConfigurationModifyEvents.class));
  }

  // Training related bindings
  protected void bindTraining() {
    bind(
        new TypeLiteral<EventDispatcher<TrainingProgramMember.
          TrainingProgramMemberCancelEvents>>() {
        }).toInstance(
        new StandardEventDispatcher<TrainingProgramMember.
          TrainingProgramMemberCancelEvents>(
              TrainingProgramMember.TrainingProgramMemberCancelEvents.class));

    bind(
        new TypeLiteral<EventDispatcher<TrainingProgramMember.
          TrainingProgramMemberWaiveTrainingMemberProgramEvents>>() {
        }).toInstance(
        new StandardEventDispatcher<TrainingProgramMember.
          TrainingProgramMemberWaiveTrainingMemberProgramEvents>(
              TrainingProgramMember.
                TrainingProgramMemberWaiveTrainingMemberProgramEvents.class));

    bind(
        new TypeLiteral<EventDispatcher<TrainingProgramMember.
          TrainingProgramMemberRecordCompletedTrainingMemberProgramEvents>>() {
        }).toInstance(
        new StandardEventDispatcher<TrainingProgramMember.
          TrainingProgramMemberRecordCompletedTrainingMemberProgramEvents>(
              TrainingProgramMember.
                TrainingProgramMemberRecordCompletedTrainingMemberProgramEvents.
                  class));

    bind(
        new TypeLiteral<EventDispatcher<TrainingProgramMember.
          TrainingProgramMemberMarkTrainingMemberProgramCompleteEvents>>() {
        }).toInstance(
        new StandardEventDispatcher<TrainingProgramMember.
          TrainingProgramMemberMarkTrainingMemberProgramCompleteEvents>(
              TrainingProgramMember.
                TrainingProgramMemberMarkTrainingMemberProgramCompleteEvents.
                  class));

    bind(
        new TypeLiteral<EventDispatcher<TrainingProgramMember.
          TrainingProgramMemberValidateProviderOrganizationEvents>>() {
        }).toInstance(
        new StandardEventDispatcher<TrainingProgramMember.
          TrainingProgramMemberValidateProviderOrganizationEvents>(
              TrainingProgramMember.
                TrainingProgramMemberValidateProviderOrganizationEvents.
                  class));

    bind(
        new TypeLiteral<EventDispatcher<TrainingProgramMember.
          TrainingProgramMemberApproveEvents>>() {
        }).toInstance(
        new StandardEventDispatcher<TrainingProgramMember.
          TrainingProgramMemberApproveEvents>(
              TrainingProgramMember.TrainingProgramMemberApproveEvents.class));

    bind(
        new TypeLiteral<EventDispatcher<TrainingProgramMember.
          TrainingProgramMemberInsertEvents>>() {
        }).toInstance(
        new StandardEventDispatcher<TrainingProgramMember.
          TrainingProgramMemberInsertEvents>(
              TrainingProgramMember.TrainingProgramMemberInsertEvents.class));

    bind(
        new TypeLiteral<EventDispatcher<TrainingProgramMember.
          TrainingProgramMemberModifyEvents>>() {
        }).toInstance(
        new StandardEventDispatcher<TrainingProgramMember.
          TrainingProgramMemberModifyEvents>(
              TrainingProgramMember.TrainingProgramMemberModifyEvents.class));

    bind(
        new TypeLiteral<EventDispatcher<TrainingProgram.
          TrainingProgramValidateProviderOrganizationEvents>>() {
        }).toInstance(
        new StandardEventDispatcher<TrainingProgram.
          TrainingProgramValidateProviderOrganizationEvents>(
              TrainingProgram.TrainingProgramValidateProviderOrganizationEvents.
                class));

    bind(
        new TypeLiteral<EventDispatcher<TrainingProgram.
          TrainingProgramRecordCompletedTrainingProgramEvents>>() {
        }).toInstance(
        new StandardEventDispatcher<TrainingProgram.
          TrainingProgramRecordCompletedTrainingProgramEvents>(
              TrainingProgram.
                TrainingProgramRecordCompletedTrainingProgramEvents.class));

    bind(
        new TypeLiteral<EventDispatcher<TrainingProgram.
          TrainingProgramRecordCompletedTrainingProgramForPersonEvents>>() {
        }).toInstance(
        new StandardEventDispatcher<TrainingProgram.
          TrainingProgramRecordCompletedTrainingProgramForPersonEvents>(
              TrainingProgram.
                TrainingProgramRecordCompletedTrainingProgramForPersonEvents.
                  class));

    bind(
        new TypeLiteral<EventDispatcher<TrainingProgram.
          TrainingProgramPopulateTrainingCreditEvents>>() {
        }).toInstance(
        new StandardEventDispatcher<TrainingProgram.
          TrainingProgramPopulateTrainingCreditEvents>(
              TrainingProgram.TrainingProgramPopulateTrainingCreditEvents.
                class));

    bind(
        new TypeLiteral<EventDispatcher<TrainingProgram.
          TrainingProgramUpdateCompletedTrainingProgramEvents>>() {
        }).toInstance(
        new StandardEventDispatcher<TrainingProgram.
          TrainingProgramUpdateCompletedTrainingProgramEvents>(
              TrainingProgram.TrainingProgramUpdateCompletedTrainingProgramEvents.
                class));

    bind(
        new TypeLiteral<EventDispatcher<TrainingProgram.
          TrainingProgramInsertEvents>>() {
        }).toInstance(
        new StandardEventDispatcher<TrainingProgram.
          TrainingProgramInsertEvents>(
              TrainingProgram.TrainingProgramInsertEvents.class));

    bind(
        new TypeLiteral<EventDispatcher<TrainingProgram.
          TrainingProgramModifyEvents>>() {
        }).toInstance(
        new StandardEventDispatcher<TrainingProgram.
          TrainingProgramModifyEvents>(
              TrainingProgram.TrainingProgramModifyEvents.class));

    bind(
        new TypeLiteral<EventDispatcher<TrainingProgram.
          TrainingProgramCancelEvents>>() {
        }).toInstance(
        new StandardEventDispatcher<TrainingProgram.
          TrainingProgramCancelEvents>(
              TrainingProgram.TrainingProgramCancelEvents.class));

    bind(
        new TypeLiteral<EventDispatcher<TrainingProgram.
          TrainingProgramGetTrainingValidDaysEvents>>() {
        }).toInstance(
        new StandardEventDispatcher<TrainingProgram.
          TrainingProgramGetTrainingValidDaysEvents>(
              TrainingProgram.TrainingProgramGetTrainingValidDaysEvents.
                class));
  }

}
