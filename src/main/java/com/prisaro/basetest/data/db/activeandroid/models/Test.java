/*
 * ActiveAndroid row for the TEST table, exposed as a TestModel. saveTestErrors overwrites errors,
 * and getAllTests sorts on order and searches header.
 */
package com.prisaro.basetest.data.db.activeandroid.models;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.prisaro.basetest.models.TestModel;

@Table(name = "TEST")
public class Test extends Model implements TestModel {

    @Column(name = "header")
    public String header;

    @Column(name = "errors")
    public Integer errors;

    @Column(name = "logo")
    public String logo;

    /**
     * manual and timer_minutes are primitive ints, so they default to 0 and their getters box them
     * to Integer.
     */
    @Column(name = "manual")
    public int manual;

    @Column(name = "timer_minutes")
    public int timer_minutes;

    @Column(name = "order")
    public Integer order;

    public Test() {
        super();
    }

    /**
     * Sets only header, errors and logo, leaving manual and timer_minutes at 0 and order at null.
     */
    public Test(String header, Integer errors, String logo) {
        super();
        this.header = header;
        this.errors = errors;
        this.logo = logo;
    }

    @Override
    public String toString() {
        // Returns header, which is null for a row built with the no-argument constructor until it
        // is loaded or set.
        return header;
    }

    @Override
    public String getHeader() {
        return this.header;
    }

    @Override
    public Integer getErrors() {
        return this.errors;
    }

    @Override
    public String getLogo() {
        return this.logo;
    }

    @Override
    public Integer getManual() {
        return this.manual;
    }

    @Override
    public Integer getTimerMinutes() {
        return this.timer_minutes;
    }
}
