package norvora.cpm.impl;

import com.google.inject.AbstractModule;
import com.google.inject.TypeLiteral;
import norvora.contracts.impl.CPMContract;
import norvora.contracts.impl.ContractContact;
import norvora.contracts.impl.ContractVersion;
import norvora.contracts.impl.FlatRateContract;
import norvora.contracts.impl.UtilizationContract;
import norvora.externaluseraccess.impl.Request;
import norvora.externaluseraccess.impl.ServiceInvoiceRequest;
import norvora.externaluseraccess.impl.ServiceInvoiceRequestLineItemClient;
import norvora.util.persistence.EventDispatcher;
import norvora.util.persistence.helper.StandardEventDispatcher;

public class Module extends AbstractModule {

  /**
   * Method to bind {@link EventDispatcher} for all events for the contract
   * entities.
   */
  protected void bindContract() {

    bind(new TypeLiteral<EventDispatcher<UtilizationContract.UtilizationContractDeleteEvents>>() {}).toInstance(
      new StandardEventDispatcher<>(UtilizationContract.UtilizationContractDeleteEvents.class));

    bind(new TypeLiteral<EventDispatcher<UtilizationContract.UtilizationContractGenerateEvents>>() {}).toInstance(
      new StandardEventDispatcher<>(UtilizationContract.UtilizationContractGenerateEvents.class));

    bind(new TypeLiteral<EventDispatcher<UtilizationContract.UtilizationContractActivateEvents>>() {}).toInstance(
      new StandardEventDispatcher<>(UtilizationContract.UtilizationContractActivateEvents.class));

    bind(new TypeLiteral<EventDispatcher<UtilizationContract.UtilizationContractTerminateEvents>>() {}).toInstance(
      new StandardEventDispatcher<>(UtilizationContract.UtilizationContractTerminateEvents.class));

    bind(new TypeLiteral<EventDispatcher<UtilizationContract.UtilizationContractRenewEvents>>() {}).toInstance(
      new StandardEventDispatcher<>(UtilizationContract.UtilizationContractRenewEvents.class));

    bind(new TypeLiteral<EventDispatcher<UtilizationContract.UtilizationContractReEditEvents>>() {}).toInstance(
      new StandardEventDispatcher<>(UtilizationContract.UtilizationContractReEditEvents.class));

    bind(new TypeLiteral<EventDispatcher<UtilizationContract.UtilizationContractCloneUtilizationContractEvents>>() {}).toInstance(
      new StandardEventDispatcher<>(UtilizationContract.UtilizationContractCloneUtilizationContractEvents.class));

    bind(new TypeLiteral<EventDispatcher<UtilizationContract.UtilizationContractCloneUtilizationContractForRenewalEvents>>() {}).toInstance(
      new StandardEventDispatcher<>(UtilizationContract.UtilizationContractCloneUtilizationContractForRenewalEvents.class));

    bind(new TypeLiteral<EventDispatcher<UtilizationContract.UtilizationContractAmendEvents>>() {}).toInstance(
      new StandardEventDispatcher<>(UtilizationContract.UtilizationContractAmendEvents.class));

    bind(new TypeLiteral<EventDispatcher<UtilizationContract.UtilizationContractPreAmendEvents>>() {}).toInstance(
      new StandardEventDispatcher<>(UtilizationContract.UtilizationContractPreAmendEvents.class));

    bind(new TypeLiteral<EventDispatcher<UtilizationContract.UtilizationContractInsertEvents>>() {}).toInstance(
      new StandardEventDispatcher<>(UtilizationContract.UtilizationContractInsertEvents.class));

    bind(new TypeLiteral<EventDispatcher<UtilizationContract.UtilizationContractModifyEvents>>() {}).toInstance(
      new StandardEventDispatcher<>(UtilizationContract.UtilizationContractModifyEvents.class));

    bind(new TypeLiteral<EventDispatcher<FlatRateContract.FlatRateContractDeleteEvents>>() {}).toInstance(
      new StandardEventDispatcher<>(FlatRateContract.FlatRateContractDeleteEvents.class));

    bind(new TypeLiteral<EventDispatcher<FlatRateContract.FlatRateContractGenerateEvents>>() {}).toInstance(
      new StandardEventDispatcher<>(FlatRateContract.FlatRateContractGenerateEvents.class));

    bind(new TypeLiteral<EventDispatcher<FlatRateContract.FlatRateContractReEditEvents>>() {}).toInstance(
      new StandardEventDispatcher<>(FlatRateContract.FlatRateContractReEditEvents.class));

    bind(new TypeLiteral<EventDispatcher<FlatRateContract.FlatRateContractActivateEvents>>() {}).toInstance(
      new StandardEventDispatcher<>(FlatRateContract.FlatRateContractActivateEvents.class));

    bind(new TypeLiteral<EventDispatcher<FlatRateContract.FlatRateContractTerminateEvents>>() {}).toInstance(
      new StandardEventDispatcher<>(FlatRateContract.FlatRateContractTerminateEvents.class));

    bind(new TypeLiteral<EventDispatcher<FlatRateContract.FlatRateContractRenewEvents>>() {}).toInstance(
      new StandardEventDispatcher<>(FlatRateContract.FlatRateContractRenewEvents.class));

    bind(new TypeLiteral<EventDispatcher<FlatRateContract.FlatRateContractCloneFlatRateContractEvents>>() {}).toInstance(
      new StandardEventDispatcher<>(FlatRateContract.FlatRateContractCloneFlatRateContractEvents.class));

    bind(new TypeLiteral<EventDispatcher<FlatRateContract.FlatRateContractInsertEvents>>() {}).toInstance(
      new StandardEventDispatcher<>(FlatRateContract.FlatRateContractInsertEvents.class));

    bind(new TypeLiteral<EventDispatcher<FlatRateContract.FlatRateContractModifyEvents>>() {}).toInstance(
      new StandardEventDispatcher<>(FlatRateContract.FlatRateContractModifyEvents.class));

    bind(new TypeLiteral<EventDispatcher<CPMContract.CPMContractInsertEvents>>() {}).toInstance(
      new StandardEventDispatcher<>(CPMContract.CPMContractInsertEvents.class));

    bind(new TypeLiteral<EventDispatcher<CPMContract.CPMContractModifyEvents>>() {}).toInstance(
      new StandardEventDispatcher<>(CPMContract.CPMContractModifyEvents.class));

    bind(new TypeLiteral<EventDispatcher<ContractContact.ContractContactInsertEvents>>() {}).toInstance(
      new StandardEventDispatcher<>(ContractContact.ContractContactInsertEvents.class));

    bind(new TypeLiteral<EventDispatcher<ContractContact.ContractContactCancelEvents>>() {}).toInstance(
      new StandardEventDispatcher<>(ContractContact.ContractContactCancelEvents.class));

    bind(new TypeLiteral<EventDispatcher<ContractContact.ContractContactModifyEvents>>() {}).toInstance(
      new StandardEventDispatcher<>(ContractContact.ContractContactModifyEvents.class));

    bind(new TypeLiteral<EventDispatcher<ContractVersion.ContractVersionPrintContractEvents>>() {}).toInstance(
      new StandardEventDispatcher<>(ContractVersion.ContractVersionPrintContractEvents.class));

    bind(new TypeLiteral<EventDispatcher<ContractVersion.ContractVersionPreviewContractEvents>>() {}).toInstance(
      new StandardEventDispatcher<>(ContractVersion.ContractVersionPreviewContractEvents.class));

    bind(new TypeLiteral<EventDispatcher<ContractVersion.ContractVersionValidateContractedProviderOfferingRatesEvents>>() {}).toInstance(
      new StandardEventDispatcher<>(ContractVersion.ContractVersionValidateContractedProviderOfferingRatesEvents.class));

    bind(new TypeLiteral<EventDispatcher<ContractVersion.ContractVersionValidateContractedProviderOfferingPlaceLimitsEvents>>() {}).toInstance(
      new StandardEventDispatcher<>(ContractVersion.ContractVersionValidateContractedProviderOfferingPlaceLimitsEvents.class));

    bind(new TypeLiteral<EventDispatcher<ContractVersion.ContractVersionInsertEvents>>() {}).toInstance(
      new StandardEventDispatcher<>(ContractVersion.ContractVersionInsertEvents.class));

    bind(new TypeLiteral<EventDispatcher<ContractVersion.ContractVersionModifyEvents>>() {}).toInstance(
      new StandardEventDispatcher<>(ContractVersion.ContractVersionModifyEvents.class));
  }

  /**
   * Method to bind {@link EventDispatcher} for all events for the external
   * user access entities.
   */
  protected void bindExternalUserAccess() {

    bind(new TypeLiteral<EventDispatcher<Request.RequestAcceptEvents>>() {}).toInstance(
      new StandardEventDispatcher<>(Request.RequestAcceptEvents.class));

    bind(new TypeLiteral<EventDispatcher<Request.RequestSubmitEvents>>() {}).toInstance(
      new StandardEventDispatcher<>(Request.RequestSubmitEvents.class));

    bind(new TypeLiteral<EventDispatcher<Request.RequestRejectEvents>>() {}).toInstance(
      new StandardEventDispatcher<>(Request.RequestRejectEvents.class));

    bind(new TypeLiteral<EventDispatcher<Request.RequestCancelEvents>>() {}).toInstance(
      new StandardEventDispatcher<>(Request.RequestCancelEvents.class));

    bind(new TypeLiteral<EventDispatcher<Request.RequestInsertEvents>>() {}).toInstance(
      new StandardEventDispatcher<>(Request.RequestInsertEvents.class));

    bind(new TypeLiteral<EventDispatcher<Request.RequestModifyEvents>>() {}).toInstance(
      new StandardEventDispatcher<>(Request.RequestModifyEvents.class));

    bind(new TypeLiteral<EventDispatcher<ServiceInvoiceRequest.ServiceInvoiceRequestInsertEvents>>() {}).toInstance(
      new StandardEventDispatcher<>(ServiceInvoiceRequest.ServiceInvoiceRequestInsertEvents.class));

    bind(new TypeLiteral<EventDispatcher<ServiceInvoiceRequest.ServiceInvoiceRequestModifyEvents>>() {}).toInstance(
      new StandardEventDispatcher<>(ServiceInvoiceRequest.ServiceInvoiceRequestModifyEvents.class));

    bind(new TypeLiteral<EventDispatcher<ServiceInvoiceRequestLineItemClient.ServiceInvoiceRequestLineItemClientInsertEvents>>() {}).toInstance(
      new StandardEventDispatcher<>(ServiceInvoiceRequestLineItemClient.ServiceInvoiceRequestLineItemClientInsertEvents.class));

    bind(new TypeLiteral<EventDispatcher<ServiceInvoiceRequestLineItemClient.ServiceInvoiceRequestLineItemClientModifyEvents>>() {}).toInstance(
      new StandardEventDispatcher<>(ServiceInvoiceRequestLineItemClient.ServiceInvoiceRequestLineItemClientModifyEvents.class));

    bind(new TypeLiteral<EventDispatcher<ServiceInvoiceRequestLineItemClient.ServiceInvoiceRequestLineItemClientRemoveEvents>>() {}).toInstance(
      new StandardEventDispatcher<>(ServiceInvoiceRequestLineItemClient.ServiceInvoiceRequestLineItemClientRemoveEvents.class));
  }
}
