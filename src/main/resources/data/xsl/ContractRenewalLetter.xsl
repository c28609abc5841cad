<?xml version="1.0" encoding="UTF-8"?>
<!-- The letter to a provider or provider group whose contract is about to end, asking it to
     arrange a renewal (templates TIC14 and TIC15). It lays out the data of norvora.cpm.facade.struct.ContractNotificationDetails
     that norvora.contracts.impl.ContractNotification gives, inside the print document's DOCUMENT
     element, as plain text. -->
<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform">
  <xsl:output method="text" encoding="UTF-8"/>
  <xsl:template match="/">
    <xsl:apply-templates select="//ContractNotificationDetails"/>
  </xsl:template>
  <xsl:template match="ContractNotificationDetails">
    <xsl:variable name="party">
      <xsl:value-of select="providerName"/>
      <xsl:value-of select="providerGroupName"/>
    </xsl:variable>
    <xsl:value-of select="organizationName"/>
    <xsl:text>&#10;&#10;Date: </xsl:text>
    <xsl:value-of select="statusHistoryDate"/>
    <xsl:text>&#10;&#10;To: </xsl:text>
    <xsl:value-of select="$party"/>
    <xsl:text>&#10;&#10;Contract renewal&#10;&#10;Dear </xsl:text>
    <xsl:value-of select="$party"/>
    <xsl:text>,&#10;&#10;Your contract </xsl:text>
    <xsl:value-of select="contractReferenceNumber"/>
    <xsl:text> with us runs from </xsl:text>
    <xsl:value-of select="startDate"/>
    <xsl:text> to </xsl:text>
    <xsl:value-of select="endDate"/>
    <xsl:text>.</xsl:text>
    <xsl:if test="string(totalContractAmount) and totalContractAmount != 0">
      <xsl:text> Its total amount is </xsl:text>
      <xsl:value-of select="totalContractAmount"/>
      <xsl:text>.</xsl:text>
    </xsl:if>
    <xsl:if test="string(regularPaymentAmount) and regularPaymentAmount != 0">
      <xsl:text> It is paid in amounts of </xsl:text>
      <xsl:value-of select="regularPaymentAmount"/>
      <xsl:text>.</xsl:text>
    </xsl:if>
    <xsl:text>&#10;&#10;The contract will soon end. If you wish to go on giving your services under a new contract, please contact us before its end date.&#10;&#10;Yours sincerely,&#10;&#10;</xsl:text>
    <xsl:value-of select="organizationName"/>
    <xsl:text>&#10;</xsl:text>
  </xsl:template>
</xsl:stylesheet>
