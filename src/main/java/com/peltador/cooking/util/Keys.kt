/*
 * Builds character-array keys by joining string parts fetched with a Context from several classes,
 * then rotating every ASCII letter by 13 places. Each getter joins its own parts in a fixed order
 * before rotating them, so changing the order of a concatenation changes the key that comes out.
 */
package com.peltador.cooking.util

import android.content.Context
import com.peltador.cooking.models.RecipeSaveStatus
import com.peltador.cooking.subauth.CookingSubAuthClientImpl

object Keys {

    fun getKey(ctx : Context): CharArray{
        val input = KeyParts.prefix(ctx)
        val saveKeyPart = ErrorMessenger.keyPart(ctx)
        val carouselKeyPart = CookingSubAuthClientImpl.keyPart(ctx)
        
        val keyString = input + saveKeyPart + carouselKeyPart
        return rot13Decoder(keyString)
    }
    
    fun getCarouselKey(ctx : Context): CharArray {
        val keyString = rot13Decoder(HomeViewCollectionRecipeCarouselAdapter.keyPart(ctx))
        return keyString
    }
    
    fun getSaveKey(ctx : Context): CharArray {
        val input = RecipeSaveStatus.keyPart(ctx)
        val key = rot13Decoder(input)
        return key
    }
    
    fun getSearchKey(ctx : Context): CharArray {
        val input =  SearchResultsAdapter.ViewType.keyPart(ctx) + CookingUri.keyPart(ctx)
        val key = rot13Decoder(input)
        return key
    }
    
    /**
     * Rotates A–Z and a–z by 13 places within each case. For example, 'a' (97) becomes 110 'n',
     * and 'n' (110) becomes 97 'a'. Digits, punctuation and non-ASCII characters pass through
     * unchanged, and an empty input gives an empty array.
     */
    private fun rot13Decoder(input: String): CharArray {
        val carouselKey = input.map { ch ->
            ch.toInt().let {
                when (it) {
                    in 97..109 -> it + 13
                    in 65..77 -> it + 13
                    in 110..122 -> it - 13
                    in 78..90 -> it - 13
                    else -> it
                }
            }
        }.map { it.toChar() }
            .toCharArray()
        return carouselKey
    }

}
