/*
 * Three database sizes keyed by lowercase name, with vCPU and memory fields filled through
 * setters; since enum constants are single instances, each write is seen everywhere.
 */
package com.vmware.aurora.model;

public enum DBTemplate {
  small("small"),
  medium("medium"),
  large("large");
  
  private String name;
  private int vCPUNumber;
  private int memoryInMb;
  
  DBTemplate(String name) {
    this.name = name;
  }
  
  public String getName() {
    return name;
  }
  
  public int getvCPUNumber() {
    return vCPUNumber;
  }
  
  public void setvCPUNumber(int vCPU) {
    this.vCPUNumber = vCPU;
  }
  
  public int getMemoryInMb() {
    return memoryInMb;
  }
  
  public void setMemoryInMb(int memoryInMb) {
    this.memoryInMb = memoryInMb;
  }
}
