/*
 * Defines event types as subclasses of AppEvent. Its one nested event, ProductDetailStatus,
 * carries a single availability flag and exposes it as a parameter map built once in the
 * constructor. equals, hashCode and toString all depend only on that flag, so two statuses with
 * the same flag compare equal and hash alike.
 */
package com.peltador.cooking.integrations.subauth.utils;

import com.peltador.android.performancetrackerclient.event.base.AppEvent;

import java.util.Map;

import kotlin.Pair;

import unnamed.CapacityUtils;
import unnamed.StringUtils;

public abstract class ProductDetailEvent extends AppEvent {

    /**
     * Reports whether product details are available, sent with the parameter
     * [isProductDetailAvailable].
     */
    public static final class ProductDetailStatus extends ProductDetailEvent {
        /**
         * The only field that equals and hashCode look at. params is built from it, so leaving
         * params out of equals keeps both results consistent.
         */
        public final boolean isProductDetailAvailable;
        public final Map<String,Object> params;

        public ProductDetailStatus(boolean isProductDetailAvailable) {
            this.isProductDetailAvailable = isProductDetailAvailable;
            // Boxed so it can be stored as the Object value of the one pair keyed
            // isProductDetailAvailable.
            Boolean available = isProductDetailAvailable;
            this.params = CapacityUtils.mapOf(new Pair<>("isProductDetailAvailable", available));
        }


        @Override
        public final boolean equals(Object other) {
            if(this == other) {
                return true;
            } else if(!(other instanceof ProductDetailStatus)) {
                return false;
            } else {
                ProductDetailStatus status = (ProductDetailStatus)other;
                if(this.isProductDetailAvailable != status.isProductDetailAvailable) {
                    return false;
                } else {
                    return true;
                }
            }
        }


        @Override
        public final Map<String,Object> getParams(){
            return this.params;
        }

        @Override
        public final int hashCode() {
            return Boolean.hashCode(this.isProductDetailAvailable);
        }

        @Override
        public final String toString() {
            return StringUtils.concatWithFlag("ProductDetailStatus(isProductDetailAvailable=", ")", this.isProductDetailAvailable);
        }


    }

}
